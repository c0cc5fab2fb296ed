/* Stand-in for the app's backend: what the care services tab's first screen calls (categories, services of a city). */
package com.dradatix.hxydy.server;

/** Tables "serviceCategories" (ServiceCategoryTree rows) and "serviceInfos" (ServiceInfoDetails rows with cityCode). */
public class ServiceApi {

    static void register(Routes r) {
        // E36 FragmentPension: the categories under parentId
        r.on("service/listServiceCategory", req -> Reply.ok(Store.findAll("serviceCategories", "parentId", req.param("parentId"))));
        // E37 FragmentPension: a page of the city's services
        r.on("service/listServiceInfo", req -> Reply.ok(Reply.page(HomeApi.inCity(Store.table("serviceInfos"), req.param("cityCode")),
                req.intParam("pageNo", 1), req.intParam("pageSize", 10))));
    }
}
