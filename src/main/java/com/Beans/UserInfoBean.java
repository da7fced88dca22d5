package com.Beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * User profile reply: a list of profiles, each with a name, avatar and cover image addresses, sex,
 * city, school, grade and class, all as text.
 */
public class UserInfoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only classX carries a SerializedName, so the other field names must match the reply keys
         * exactly, as user_name and headimgurl do.
         */
        private String user_name;
        private String headimgurl;
        private String frontPageImgUrl;
        private String sex;
        private String city;
        private String school;
        private String grade;
        /**
         * The reply key is class, a Java keyword, so the field is named classX and mapped through
         * Gson's SerializedName; the field may be renamed, but the annotation must keep "class".
         */
        @SerializedName("class")
        private String classX;

        public String getUser_name() {
            return user_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getFrontPageImgUrl() {
            return frontPageImgUrl;
        }

        public String getSex() {
            return sex;
        }

        public String getCity() {
            return city;
        }

        public String getSchool() {
            return school;
        }

        public String getGrade() {
            return grade;
        }

        public String getClassX() {
            return classX;
        }
    }
}
