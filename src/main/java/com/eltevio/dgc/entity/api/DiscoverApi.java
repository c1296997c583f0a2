package com.eltevio.dgc.entity.api;

import java.util.List;

/**
 * The discover list: the app links that the server shows for an app kind.
 */
public class DiscoverApi extends ResultApi {

    /**
     * There are no setters here; the list and each link's fields are filled by parsing the reply
     * and are only read afterwards.
     */
    private List<AppLink> list;

    public List<AppLink> getList() {
        return list;
    }

    public static class AppLink {
        private String title;
        private String desc;
        private String img_id;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg_id() {
            return img_id;
        }

        public String getUrl() {
            return url;
        }
    }
}
