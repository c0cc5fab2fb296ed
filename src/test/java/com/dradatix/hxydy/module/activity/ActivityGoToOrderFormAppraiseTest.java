/*
 * Checks the order review screen. A review needs a rating and text, is stored under the order, and
 * then appears on the product home screen. An order not yet received is refused. open logs in and
 * passes the order id and project id, with extra_data set to ll_appraise.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityGoToOrderFormAppraiseTest {

    @Test
    public void reviewsAnOrderAndTheReviewShowsOnTheProduct() {
        ActivityGoToOrderFormAppraise activity = open("SP10004", "1");
        RatingBar grade = activity.findViewById(R.id.rb_grade);
        // A zero rating is refused before the text is checked, so the missing comment gets its own
        // toast only once the rating is set.
        grade.setRating(0);
        click(activity, R.id.tv_commit);
        assertEquals("请选择评分", toast());
        grade.setRating(4);
        click(activity, R.id.tv_commit);
        assertEquals("请输入评价内容", toast());

        ((EditText) activity.findViewById(R.id.et_comment)).setText("米粒饱满，家里老人爱吃。");
        click(activity, R.id.tv_commit);
        assertEquals("评价成功", toast());
        assertTrue(activity.isFinishing());
        // A successful review closes the screen and stores the rating of 4 under the order id
        // SP10004.
        assertEquals(4, Store.find("grades", "orderId", "SP10004").getIntValue("grade"));

        // The product home for project 1 lists the new review first, with the reviewer's name
        // joined to the comment.
        RecyclerView reviews = Screens.open(ActivityStoreCommodityHome.class, new Intent().putExtra(Content.projectId, "1"))
                .findViewById(R.id.rv_view_project_comment);
        assertEquals("张建国：米粒饱满，家里老人爱吃。", text(reviews, 0, R.id.tv_name) + "：" + text(reviews, 0, R.id.tv_comment));
    }

    @Test
    public void refusesAnOrderNotYetReceived() {
        // SP10003 is still awaiting receipt, so the review is refused even with text entered.
        ActivityGoToOrderFormAppraise activity = open("SP10003", "5");
        ((EditText) activity.findViewById(R.id.et_comment)).setText("还没收到");
        click(activity, R.id.tv_commit);
        assertEquals("确认收货后才能评价", toast());
    }

    private static ActivityGoToOrderFormAppraise open(String orderId, String projectId) {
        Users.logIn("13800000001");
        return Screens.open(ActivityGoToOrderFormAppraise.class, new Intent().putExtra("extra_data", "ll_appraise")
                .putExtra("project_id", projectId).putExtra("order_id", orderId));
    }
}
