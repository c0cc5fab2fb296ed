/*
 * Opens the hospital list and scrolls to its end to load another page, giving six hospitals. The
 * first hospital row opens ActivityJgxq with its id and the hzyy type. A hospital page's booking
 * entry leads to the specialist list, and a specialist row opens the details screen. That screen
 * shows the name, title, skills and introduction.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.OldCareViews.click;
import static com.dradatix.hxydy.module.activity.OldCareViews.count;
import static com.dradatix.hxydy.module.activity.OldCareViews.next;
import static com.dradatix.hxydy.module.activity.OldCareViews.open;
import static com.dradatix.hxydy.module.activity.OldCareViews.row;
import static com.dradatix.hxydy.module.activity.OldCareViews.rowText;
import static com.dradatix.hxydy.module.activity.OldCareViews.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hospitals, a hospital's page, its specialists and a specialist's details. */
@RunWith(RobolectricTestRunner.class)
public class ActivityYyjhWsyyTest {

    @Test
    public void listsHospitalsPageByPageAndOpensOne() {
        ActivityYyjhWsyy wsyy = open(ActivityYyjhWsyy.class, null);
        assertEquals("合作医院", text(wsyy, R.id.tv_title));
        RecyclerView list = wsyy.findViewById(R.id.rv_view);
        // Scrolling to the last item loads the next page. After settling, the list has grown to
        // six rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Network.settle();
        assertEquals(6, count(wsyy, R.id.rv_view));
        assertEquals("西湖区康复医院", rowText(wsyy, R.id.rv_view, 5, R.id.tv_name));
        click(row(wsyy, R.id.rv_view, 0));
        Intent intent = next(wsyy);
        assertEquals(ActivityJgxq.class.getName(), intent.getComponent().getClassName());
        // The first row passes id 7 and type hzyy as string extras.
        assertEquals("7", intent.getStringExtra("id"));
        assertEquals("hzyy", intent.getStringExtra("type"));
    }

    @Test
    public void aHospitalLeadsToItsSpecialistsAndTheirDetails() {
        ActivityYyjhYyxq yyxq = open(ActivityYyjhYyxq.class, null);
        click(yyxq, R.id.ll_yygh);
        assertEquals(ActivityYyjhSpecialist.class.getName(), next(yyxq).getComponent().getClassName());

        ActivityYyjhSpecialist specialists = open(ActivityYyjhSpecialist.class, null);
        assertEquals(3, count(specialists, R.id.rv_view));
        // Row 1 shows the degree in brackets and the department 心内科, which matches the cardiology
        // skills on the details screen.
        assertEquals("(硕士)", rowText(specialists, R.id.rv_view, 1, R.id.tv_degree));
        assertEquals("心内科", rowText(specialists, R.id.rv_view, 1, R.id.tv_ks));
        click(row(specialists, R.id.rv_view, 1));
        Intent intent = next(specialists);
        assertEquals(ActivityYyjhSpeciaXq.class.getName(), intent.getComponent().getClassName());

        // The intent from the clicked row is fed into the details screen, so the details shown
        // come from that row's extras.
        ActivityYyjhSpeciaXq details = open(ActivityYyjhSpeciaXq.class, intent);
        assertEquals("专家详情", text(details, R.id.tv_title));
        assertEquals("李慧", text(details, R.id.tv_name));
        assertEquals("副主任医师", text(details, R.id.tv_zc));
        assertEquals("擅长: 冠心病、心律失常", text(details, R.id.tv_lables));
        assertEquals("简介: 擅长心血管疾病的诊治与康复。", text(details, R.id.tv_introduce));
    }
}
