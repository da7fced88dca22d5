/*
 * Builds fixed lists of picker rows: each section starts with an entry made from a flag, a label
 * and a second flag, followed by entries wrapping a GradeItem. Every call returns a new list, so
 * callers can change it without affecting later calls.
 */
package com.data;

import com.Beans.GradeBean;
import com.Beans.GradeItem;

import java.util.ArrayList;

public class GradeData {
    public static ArrayList<GradeBean> getSampleData(){
        ArrayList<GradeBean> list=new ArrayList<>();
        // School grades in display order: primary grades one to six, then junior middle grades one
        // to three, then senior high grades one to three.
        list.add(new GradeBean(true,"小学",false));
        list.add(new GradeBean(new GradeItem("一年级")));
        list.add(new GradeBean(new GradeItem("二年级")));
        list.add(new GradeBean(new GradeItem("三年级")));
        list.add(new GradeBean(new GradeItem("四年级")));
        list.add(new GradeBean(new GradeItem("五年级")));
        list.add(new GradeBean(new GradeItem("六年级")));
        list.add(new GradeBean(true,"初中",false));
        list.add(new GradeBean(new GradeItem("初一")));
        list.add(new GradeBean(new GradeItem("初二")));
        list.add(new GradeBean(new GradeItem("初三")));
        list.add(new GradeBean(true,"高中",false));
        list.add(new GradeBean(new GradeItem("高一")));
        list.add(new GradeBean(new GradeItem("高二")));
        list.add(new GradeBean(new GradeItem("高三")));
        return list;
    }

    public static ArrayList<GradeBean> getFiltrateDate(){
        ArrayList<GradeBean> list=new ArrayList<>();
        // Time-range choices for when something was added, with the labelled entry first as in the
        // grade list and each item built with a second argument of 0.
        list.add(new GradeBean(true,"添加时间",false));
        list.add(new GradeBean(new GradeItem("全部",0)));
        list.add(new GradeBean(new GradeItem("一周内",0)));
        list.add(new GradeBean(new GradeItem("一月内",0)));
        list.add(new GradeBean(new GradeItem("三月内",0)));
        list.add(new GradeBean(new GradeItem("半年内",0)));
        list.add(new GradeBean(new GradeItem("一年内",0)));
        return list;
    }
}
