/*
 * Builds the three parallel lists that a linked three-level options picker needs: provinces, each
 * province's city names, and each city's district names. It then hands them to the given picker
 * and shows it. The lists are static and filled only on the first call, so later calls reuse them
 * without parsing again.
 */
package com.Utils;

import android.content.Context;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker data, read once from assets/province.json.
 */
public class AreaPickerUtil {
    /**
     * Index i refers to the same province in all three lists, and options3Items.get(i).get(j)
     * holds the districts of city j in province i.
     */
    public static ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    public static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    public static void ShowPicker(Context context, OptionsPickerView pvOptions) {
        // An empty province list marks that parsing has not happened yet. A file that yields no
        // provinces leaves the list empty, so it is parsed again on the next call.
        if (options1Items.isEmpty()) {
            List<ProvinceBean> provinces = GsonUtils.fromJson(new GetJsonDataUtil().getJson(context, "province.json"),
                    new TypeToken<List<ProvinceBean>>() {}.getType());
            for (ProvinceBean province : provinces) {
                ArrayList<String> cities = new ArrayList<>();
                ArrayList<ArrayList<String>> areas = new ArrayList<>();
                // Cities and their district lists are added in step, which keeps the second and
                // third levels aligned by index.
                for (ProvinceBean.CityBean city : province.city) {
                    cities.add(city.name);
                    areas.add(city.area);
                }
                options1Items.add(province);
                options2Items.add(cities);
                options3Items.add(areas);
            }
        }
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    public static class ProvinceBean implements IPickerViewData {
        private String name;
        private List<CityBean> city;

        @Override
        public String getPickerViewText() {
            return name;
        }

        static class CityBean {
            String name;
            ArrayList<String> area;
        }
    }
}
