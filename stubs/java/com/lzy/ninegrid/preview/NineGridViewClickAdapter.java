/* Stand-in for NineGridView (com.lzy.ninegrid.preview.NineGridViewClickAdapter): a click on a picture asks
   Android to show its big image (ACTION_VIEW), in place of the library's own preview screen. */
package com.lzy.ninegrid.preview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(imageInfo.get(index).getBigImageUrl()), "image/*");
        context.startActivity(intent);
    }
}
