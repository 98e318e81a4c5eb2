package com.garlebex.teacher.data.source.http.Result;

/**
 * The app-update check. Its data field describes the newest release.
 */
public class UpdateResult extends Result {

    /**
     * data : {"title":"","url":"","codename":"","intro":"","must":0}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * title is the release's version code as a String (callers parse it), codename its version
     * name, url the apk to download, intro the release notes; must is 1 when the update is forced.
     */
    public static class DataBean {
        private String title;
        private String url;
        private String codename;
        private String intro;
        private int must;

        public String getCodename() {
            return codename;
        }

        public String getIntro() {
            return intro;
        }

        public int getMust() {
            return must;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setCodename(String codename) {
            this.codename = codename;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setMust(int must) {
            this.must = must;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
