/*
 * Holds a media library as three separate lists inside data: images, videos and music. Images
 * carry a uri and an id, and videos add a cover. Music entries carry a name, a uri and a length
 * under the field lenth. Every nested class is Serializable so the whole library can be serialized
 * together.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class MyLibraryBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Each of the three lists is independent and stays null until it is set. An empty category
         * and an unset one differ, so check for null before iterating.
         */
        private List<ImgBean> img;
        private List<VideoBean> video;
        private List<MusicBean> music;

        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        public void setVideo(List<VideoBean> video) {
            this.video = video;
        }

        public List<MusicBean> getMusic() {
            return music;
        }

        public void setMusic(List<MusicBean> music) {
            this.music = music;
        }

        public static class ImgBean implements Serializable {
            private String uri;
            private String id;

            public String getUri() {
                return uri;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

        }

        /**
         * Has the same uri and id as ImgBean plus a cover. The two classes share no base type, so
         * code that handles both must treat them separately.
         */
        public static class VideoBean implements Serializable {
            private String uri;
            private String id;
            private String cover;

            public String getUri() {
                return uri;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

        }

        public static class MusicBean implements Serializable {
            /**
             * Spelled lenth in the field, its getter and its setter. Renaming any of them changes
             * the property name that reflection-based code sees.
             */
            private String lenth;
            private String name;
            private String uri;

            public String getLenth() {
                return lenth;
            }

            public void setLenth(String lenth) {
                this.lenth = lenth;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUri() {
                return uri;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }

        }

    }

}
