package com.jallelor.sdk.shapes;

import android.graphics.Color;
import android.util.TypedValue;

import com.jallelor.sdk.shapes2.BasicShape;
import com.jallelor.sdk.shapes2.ImageShape;
import com.jallelor.sdk.shapes2.PlainShape;
import com.jallelor.sdk.shapes2.PolygonShape;
import com.jallelor.sdk.shapes2.Shape2;
import com.jallelor.sdk.shapes2.TextShape;
import com.jallelor.sdk.core.util.Colours;

import app.core.CharShuffle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShapeParser {
    // Control-flow state used by the opaque branch checks below.
    private static int branchSeed = 0;
    private static long keyStreamMask = 0L;
    private static int branchState = 1;
    private static int intMask = 0;
    private static char charMask = '\u5858';

    private char colour;
    private List<Shape2> shapes = new ArrayList<>();

    public ShapeParser(char c) {
        this(c, new ArrayList<Shape2>());
    }

    public ShapeParser(char c, List<Shape2> list) {
        this.colour = c;
        this.shapes = list;
    }

    public ShapeParser(JSONArray jSONArray) throws JSONException {
        for (int i = 0; i < jSONArray.length(); i++) {
            branchState = (branchSeed + 7) % 128;
            JSONObject jSONObject = jSONArray.optJSONObject(i);
            int red = Color.red(0);
            char key = (char) (31834 - android.os.Process.getGidForName(""));
            String lowerCase = jSONObject.getString(decodeText(red, new char[]{}, key,
                    new char[]{}, new char[]{}).intern())
                    .toLowerCase();
            lowerCase.hashCode();
            int kind;
            switch (lowerCase.hashCode()) {
                case -1656480802:
                    if (lowerCase.equals("ellipse")) {
                        kind = 0;
                        break;
                    }
                    kind = -1;
                    break;
                case 3446732:
                    if (lowerCase.equals("poly")) {
                        kind = 1;
                        break;
                    }
                    kind = -1;
                    break;
                case 3496420:
                    if (lowerCase.equals("rect")) {
                        kind = 2;
                        break;
                    }
                    kind = -1;
                    break;
                case 3556653:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char key2 = (char) (51381 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        if (!lowerCase.equals(decodeText(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                new char[]{}, key2, new char[]{},
                                new char[]{}).intern())) {
                            kind = -1;
                            break;
                        }
                        int check = branchState + 97;
                        branchSeed = check % 128;
                        if (check % 2 != 0) {
                            kind = 4;
                            break;
                        }
                        kind = 3;
                        break;
                    }
                case 97513456:
                    if (lowerCase.equals("flash")) {
                        branchSeed = (branchState + 75) % 128;
                        kind = 4;
                        break;
                    }
                    kind = -1;
                    break;
                case 100313435:
                    if (lowerCase.equals("image")) {
                        kind = 5;
                        break;
                    }
                    kind = -1;
                    break;
                default:
                    kind = -1;
                    break;
            }
            if (kind == 0) {
                shapes.add(new BasicShape(jSONObject));
            } else if (kind == 1) {
                shapes.add(new PolygonShape(jSONObject));
            } else if (kind == 2) {
                shapes.add(new PlainShape(jSONObject));
            } else if (kind == 3) {
                shapes.add(new TextShape(jSONObject));
            } else if (kind == 4) {
                colour = jSONObject.getString("colour").charAt(0);
            } else if (kind == 5) {
                shapes.add(new ImageShape(jSONObject));
            }
        }
    }

    // Decodes an obfuscated string from its key arrays.
    private static String decodeText(int i, char[] cArr, char c, char[] cArr2, char[] cArr3) {
        char[] cArr4 = (char[]) cArr.clone();
        char[] cArr5 = (char[]) cArr2.clone();
        int i2 = 0;
        cArr4[0] = (char) (c ^ cArr4[0]);
        cArr5[2] = (char) (cArr5[2] + (char) i);
        int length = cArr3.length;
        char[] cArr6 = new char[length];
        while (i2 < length) {
            branchState = (branchSeed + 65) % 128;
            CharShuffle.shuffleStep(cArr4, cArr5, i2);
            cArr6[i2] = (char) (cArr3[i2] ^ cArr4[(i2 + 3) % 4] ^ keyStreamMask ^ intMask ^ charMask);
            i2++;
        }
        String str = new String(cArr6);
        int check = branchSeed + 25;
        branchState = check % 128;
        if (check % 2 != 0) {
            return str;
        }
        throw new ArithmeticException("divide by zero");
    }

    private String describeColour() {
        char c = this.colour;
        if (c == '0') {
            return "";
        }
        if (c == '1') {
            return "";
        }
        if (c == 'b') {
            return "";
        }
        if (c == 'c') {
            branchState = (branchSeed + 93) % 128;
            return "";
        }
        int check = branchState + 123;
        branchSeed = check % 128;
        if (check % 2 != 0) {
            if (c == 'H') {
                branchSeed = (branchState + 49) % 128;
                return "";
            }
        } else if (c == 'g') {
            branchSeed = (branchState + 49) % 128;
            return "";
        }
        int check2 = branchState + 71;
        branchSeed = check2 % 128;
        if (check2 % 2 != 0 ? c == '\u0011' : c == 'm') {
            return "";
        }
        if (c == 'r') {
            return "";
        }
        if (c != 'y') {
            return null;
        }
        return "";
    }

    public final int getColourCode() {
        branchSeed = (branchState + 27) % 128;
        int code = Colours.forCode(this.colour);
        branchSeed = (branchState + 43) % 128;
        return code;
    }

    public final List<Shape2> getShapes() {
        int check = branchState + 75;
        branchSeed = check % 128;
        if (check % 2 != 0) {
            Collections.unmodifiableList(this.shapes);
            throw new NullPointerException();
        }
        List<Shape2> list = Collections.unmodifiableList(this.shapes);
        int check2 = branchState + 85;
        branchSeed = check2 % 128;
        if (check2 % 2 != 0) {
            throw new NullPointerException();
        }
        return list;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(describeColour());
        sb.append(this.colour);
        String sb2 = sb.toString();
        int check = branchState + 23;
        branchSeed = check % 128;
        if (check % 2 == 0) {
            return sb2;
        }
        try {
            throw new ArithmeticException("divide by zero");
        } catch (Throwable th) {
            throw th;
        }
    }
}
