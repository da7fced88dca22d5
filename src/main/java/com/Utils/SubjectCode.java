package com.Utils;

import android.text.TextUtils;

/**
 * Subject and school stage of a question-bank course ("高中数学": stage "高中", subject "数学"), and the stage of a grade.
 */
public class SubjectCode {
    /** Course names by course id (1-based). */
    private static final String[] COURSES = {"小学语文", "小学数学", "小学英语", "初中语文", "初中数学", "初中英语", "初中物理",
            "初中化学", "初中生物", "初中政治", "初中历史", "初中地理", "高中语文", "高中数学", "高中英语", "高中物理", "高中化学",
            "高中生物", "高中政治", "高中历史", "高中地理"};

    public static String getSubject(String courseName) {
        return courseName.substring(2);
    }

    public static String getGrade(String courseName) {
        return courseName.substring(0, 2);
    }

    public static String subject(int courseId) {
        return getSubject(COURSES[courseId - 1]);
    }

    /**
     * "一年级".."六年级" → "小学", "初一".."初三" → "初中", "高一".."高三" → "高中"; a stage name stays itself.
     */
    public static String getGrade1(String grade) {
        if (TextUtils.isEmpty(grade)) {
            return grade;
        } else if (grade.endsWith("年级") || grade.startsWith("小")) {
            return "小学";
        } else if (grade.startsWith("初")) {
            return "初中";
        } else if (grade.startsWith("高")) {
            return "高中";
        }
        return grade;
    }
}
