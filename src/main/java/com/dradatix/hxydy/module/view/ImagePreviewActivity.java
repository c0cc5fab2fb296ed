/*
 * A full-screen image viewer. start packs the URL list and the starting index into the intent, and
 * initView reads them back to fill a ViewPager whose pages are plain ImageViews loaded with Glide.
 * The indicator shows the 1-based page number and the total. It is updated on each page change and
 * once more after the first setCurrentItem. Tapping any image finishes the activity.
 */
package com.dradatix.hxydy.module.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;

import java.util.ArrayList;

/**
 * 查看大图：左右滑动翻看，点击图片关闭
 */
public class ImagePreviewActivity extends MyActivity {

    private ArrayList<String> urls;
    private TextView tvIndicator;

    public static void start(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // The extras named urls and position are read back in initView and must match those names.
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void initView() {
        urls = getIntent().getStringArrayListExtra("urls");
        tvIndicator = findViewById(R.id.tv_indicator);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView itself, because instantiateItem returns
                // the view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are built on demand and removed in destroyItem, so only the pages the
                // ViewPager keeps alive exist at once.
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                imageView.setOnClickListener(v -> finish());
                Glide.with(ImagePreviewActivity.this).load(urls.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);
        // Calling showIndicator directly covers the case where setCurrentItem does not change the
        // page, as with position 0, where no onPageSelected call arrives.
        showIndicator(position);
    }

    @Override
    protected void initData() {
    }

    private void showIndicator(int position) {
        // For example, position 2 with five URLs shows 3/5.
        tvIndicator.setText((position + 1) + "/" + urls.size());
    }
}
