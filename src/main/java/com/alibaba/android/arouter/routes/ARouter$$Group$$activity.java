/*
 * Fills the caller's atlas map with this "activity" group's routes: loadInto adds one entry, keyed
 * by path, describing LoginActivity as an ACTIVITY route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradatix.hxydy.module.activity.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier entry under this key, and the key keeps its mixed case while
    // the path stored in the RouteMeta is all lowercase.
    atlas.put("/activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/loginactivity", "activity", null, -1, -2147483648));
  }
}
