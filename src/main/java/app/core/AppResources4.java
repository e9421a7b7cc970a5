/*
 * Collects integer resource identifiers in nested static holder classes for other code to
 * reference by name. Each field is a static final int with a constant initializer, so Java copies
 * its value into calling classes at compile time; a changed number here reaches those classes only
 * after they are recompiled as well.
 */
package app.core;

public final class AppResources4 {

    /**
     * Each holder class carries no behavior, only constants, and acts as a namespace for its
     * group.
     */
    static public final class ResourceGroupA {
        public static final int resourceIdA = 2130968797;
    }

    static public final class ResourceGroupB {
        public static final int resourceIdB = 2131099697;
    }

    static public final class ResourceGroupC {
        public static final int resourceIdA = 2130903045;
        public static final int resourceIdB = 2130903049;
        public static final int resourceIdC = 2130903047;
        public static final int resourceIdD = 2130903041;
        public static final int resourceIdE = 2130903046;
    }

    static public final class ResourceGroupD {
        public static final int resourceIdA = 2131362822;
        public static final int resourceIdB = 2131362821;
        public static final int resourceIdC = 2131362820;
        public static final int resourceIdD = 2131362825;
    }

    static public final class ResourceGroupE {
        public static final int resourceIdA = 2131231037;
        public static final int resourceIdC = 2131231036;
    }

    /**
     * Field order within a group does not follow the numeric order of the values. The same field
     * name appears in several groups with unrelated values (resourceIdA differs between groups A,
     * C, D, E and F), so always qualify a field by its group.
     */
    static public final class ResourceGroupF {
        public static final int resourceIdA = 2131887639;
        public static final int resourceIdB = 2131888221;
        public static final int resourceIdC = 2131887698;
        public static final int resourceIdD = 2131888220;
        public static final int resourceIdE = 2131888219;
        public static final int resourceIdF = 2131888223;
        public static final int resourceIdG = 2131888222;
        public static final int resourceIdH = 2131888225;
        public static final int resourceIdI = 2131888586;
        public static final int resourceIdJ = 2131888224;
        public static final int resourceIdL = 2131888587;
        public static final int resourceIdM = 2131888588;
    }

    static public final class ResourceGroupI {
        public static final int resourceIdB = 2131558714;
    }
}
