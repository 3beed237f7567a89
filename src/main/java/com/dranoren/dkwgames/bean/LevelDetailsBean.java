/*
 * Maps level keys l2 through l14 to one name each. Each level has its own nested class with a
 * single name field, so the thirteen classes share a shape but are distinct types. Nothing here
 * sets a field, so a level absent from the data leaves its getter returning null, and a caller
 * must check that before calling getName. There is no lookup by number: to get the name for a
 * level, code must pick the matching getter itself.
 */
package com.dranoren.dkwgames.bean;

public class LevelDetailsBean {

    /**
     * The fields start at l2, so no field here carries a name for level 1.
     */
    private L2Bean l2;
    private L3Bean l3;
    private L4Bean l4;
    private L5Bean l5;
    private L6Bean l6;
    private L7Bean l7;
    private L8Bean l8;
    private L9Bean l9;
    private L10Bean l10;
    private L11Bean l11;
    private L12Bean l12;
    private L13Bean l13;
    private L14Bean l14;

    public L2Bean getL2() {
        return l2;
    }

    public L3Bean getL3() {
        return l3;
    }

    public L4Bean getL4() {
        return l4;
    }

    public L5Bean getL5() {
        return l5;
    }

    public L6Bean getL6() {
        return l6;
    }

    public L7Bean getL7() {
        return l7;
    }

    public L8Bean getL8() {
        return l8;
    }

    public L9Bean getL9() {
        return l9;
    }

    public L10Bean getL10() {
        return l10;
    }

    public L11Bean getL11() {
        return l11;
    }

    public L12Bean getL12() {
        return l12;
    }

    public L13Bean getL13() {
        return l13;
    }

    public L14Bean getL14() {
        return l14;
    }

    /**
     * The nested classes are declared L10 to L14 before L2 to L9. Declaration order has no effect
     * on the fields or on how values are mapped.
     */
    public static class L10Bean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class L11Bean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class L12Bean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class L13Bean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class L14Bean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class L2Bean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class L3Bean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class L4Bean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class L5Bean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class L6Bean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class L7Bean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class L8Bean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class L9Bean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
