package oneapp.investments;

public final class R {

    public static final class String {
        public static final int a = 0x7f120c64;
        public static final int b = 0x7f120c62;
        public static final int c = 0x7f120c63;
        public static final int d = 0x7f120c65;
        public static final int e = 0x7f120c66;
        public static final int f = 0x7f120c74;
        public static final int g = 0x7f120c67;
        public static final int h = 0x7f120c68;
        public static final int i = 0x7f120c73;
        public static final int j = 0x7f120c75;
    }

    public static final class Drawable2 {
        public static final int c = 0x7f08044d;
    }

    public static final class Id2 {
        public static final int A = 0x7f0a05f5;
        public static final int B = 0x7f0a09a1;
        public static final int C = 0x7f0a09a0;
        public static final int D = 0x7f0a09a3;
        public static final int E = 0x7f0a09a7;
        public static final int F = 0x7f0a09a4;
        public static final int G = 0x7f0a09a6;
        public static final int H = 0x7f0a09a5;
        public static final int I = 0x7f0a09a8;
        public static final int J = 0x7f0a0b5f;
        public static final int K = 0x7f0a0a2f;
        public static final int L = 0x7f0a0a41;
        public static final int M = 0x7f0a0b78;
        public static final int N = 0x7f0a0b79;
        public static final int P = 0x7f0a0b7b;
        public static final int a = 0x7f0a015d;
        public static final int b = 0x7f0a014f;
        public static final int c = 0x7f0a02fa;
        public static final int d = 0x7f0a0239;
        public static final int e = 0x7f0a015c;
        public static final int f = 0x7f0a02fe;
        public static final int g = 0x7f0a0301;
        public static final int h = 0x7f0a02fd;
        public static final int i = 0x7f0a02fc;
        public static final int j = 0x7f0a0300;
        public static final int k = 0x7f0a0346;
        public static final int l = 0x7f0a0303;
        public static final int m = 0x7f0a05e9;
        public static final int n = 0x7f0a05ea;
        public static final int o = 0x7f0a0302;
        public static final int p = 0x7f0a05ee;
        public static final int q = 0x7f0a05ed;
        public static final int r = 0x7f0a05ec;
        public static final int s = 0x7f0a05ef;
        public static final int t = 0x7f0a05eb;
        public static final int u = 0x7f0a05f3;
        public static final int v = 0x7f0a05f1;
        public static final int w = 0x7f0a05f4;
        public static final int x = 0x7f0a05f2;
        public static final int y = 0x7f0a05f0;
        public static final int z = 0x7f0a09a2;
    }

    public static final class Attr {
        public static final int a = 0x7f0401ea;
        public static final int d = 0x7f0401e9;
        public static final int e = 0x7f0401eb;
    }

    public static final class Layout2 {
        public static final int a = 0x7f0d01e8;
        public static final int b = 0x7f0d01e9;
        public static final int c = 0x7f0d01e5;
        public static final int d = 0x7f0d01e7;
        public static final int e = 0x7f0d01e6;
        public static final int f = 0x7f0d01eb;
        public static final int g = 0x7f0d01ec;
        public static final int h = 0x7f0d01ea;
        public static final int i = 0x7f0d01ee;
        public static final int j = 0x7f0d01ed;
        public static final int k = 0x7f0d01f1;
        public static final int l = 0x7f0d01f3;
        public static final int m = 0x7f0d01f0;
        public static final int n = 0x7f0d01ef;
        public static final int o = 0x7f0d01f2;
        public static final int r = 0x7f0d01f4;
    }

    public static final class font {
        public static final int tpa__ingme = 0x7f090009;
        public static final int tpa__ingme_bold = 0x7f09000a;
        public static final int tpa__ingme_narrow = 0x7f09000b;
        public static final int tpa__ingme_narrow_regular = 0x7f09000c;
        public static final int tpa__ingme_regular = 0x7f09000d;

        private font() {}
    }
}
