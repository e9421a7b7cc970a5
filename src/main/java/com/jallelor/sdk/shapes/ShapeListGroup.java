package com.jallelor.sdk.shapes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class ShapeListGroup {
    private ArrayList<ShapeParser> shapeLists = new ArrayList<>();

    @Deprecated
    public ShapeListGroup(String str) {
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            this.shapeLists.add(new ShapeParser(charAt));
        }
    }

    public ShapeListGroup(JSONArray jSONArray) throws JSONException {
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONArray jSONArray2 = jSONArray.getJSONArray(i);
            this.shapeLists.add(new ShapeParser(jSONArray2));
        }
    }

    private static ShapeParser emptyShapeList() {
        return new ShapeParser('0');
    }

    public final List<ShapeParser> withPadding(int leading, int trailing) {
        ArrayList<ShapeParser> arrayList = new ArrayList<>();
        for (int i = 0; i < leading; i++) {
            arrayList.add(emptyShapeList());
        }
        arrayList.addAll(this.shapeLists);
        for (int i = 0; i < trailing; i++) {
            arrayList.add(emptyShapeList());
        }
        return arrayList;
    }
}
