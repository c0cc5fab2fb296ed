/*
 * Models a news-flash list response in three levels: the top-level code and message, a NewsBean
 * wrapper, and its list of ListBean items with id, title, image and creation date. Reaching the
 * items takes getNews().getList(), and either step returns null when that part was never set.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 快讯列表
 */
public class BeanNews {

    /**
     * Here code is a String, so a success check has to use equals rather than ==.
     */
    private String code;
    private String msg;
    private NewsBean news;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public NewsBean getNews() {
        return news;
    }

    public void setNews(NewsBean news) {
        this.news = news;
    }

    public static class NewsBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String title;
            private String img;
            /**
             * Kept as the raw string received; no date parsing happens here.
             */
            private String createDate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
