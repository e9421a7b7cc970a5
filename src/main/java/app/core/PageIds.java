package app.core;

public final class PageIds {
   public static final int PAGE = 2131887210;
}
