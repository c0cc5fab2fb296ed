/*
 * Tests the company-details screen ActivityJzphGsxq, opened with id and type extras. Type "yl"
 * relabels the intro, address and phone headings for a hospital, type "ph" shows a caregiver
 * company, and tapping ll_more expands the text and hides that control.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.OldCareViews.click;
import static com.dradatix.hxydy.module.activity.OldCareViews.open;
import static com.dradatix.hxydy.module.activity.OldCareViews.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dradatix.hxydy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityJzphGsxqTest {

    @Test
    public void showsAProviderWithHospitalLabelsForYlAndExpandsItsText() {
        ActivityJzphGsxq yl = open(ActivityJzphGsxq.class, details("3", "yl"));
        assertEquals("医院介绍", text(yl, R.id.tv_js_top));
        assertEquals("医院地址", text(yl, R.id.tv_add_top));
        assertEquals("医院电话", text(yl, R.id.tv_phone_top));
        assertEquals("仁和社区医院", text(yl, R.id.tv_name));
        assertEquals("杭州市上城区解放路56号", text(yl, R.id.tv_address));
        // Two phone numbers share one field, separated by eight spaces.
        assertEquals("0571-87003001        0571-87003002", text(yl, R.id.tv_phone));
        click(yl, R.id.ll_more);
        // ll_more hides itself once tapped.
        assertEquals(View.GONE, yl.findViewById(R.id.ll_more).getVisibility());

        ActivityJzphGsxq ph = open(ActivityJzphGsxq.class, details("5", "ph"));
        assertEquals("贴心陪护服务公司", text(ph, R.id.tv_name));
        assertEquals("持证护工住院陪护、居家陪护，按天计费。", text(ph, R.id.tv_js));
    }

    /**
     * Explicit intent to ActivityJzphGsxq carrying the id and type the screen reads.
     */
    static Intent details(String id, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), ActivityJzphGsxq.class)
                .putExtra("id", id).putExtra("type", type);
    }
}
