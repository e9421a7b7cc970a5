package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b0\u0018\u00002\u00020\u0001:\u0002\u0004\u0005B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0002\u0006\u0007\u00a8\u0006\b"}, d2 = {"Loneapp/productshop/internal/feature/controller/ProductShopState;", "", "<init>", "()V", "Busy", "Idle", "Loneapp/productshop/internal/feature/controller/ProductShopState$Idle;", "Loneapp/productshop/internal/feature/controller/ProductShopState$Busy;", "oneapp.productshop.productshop"})
public abstract class ProductShopState {
   private ProductShopState() {
   }

   // Called by the nested states, which have no other way to reach the private constructor
   public ProductShopState(byte $constructor_marker) {
      this();
   }

   @Metadata(mv = {1, 4, 0}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"}, d2 = {"Loneapp/productshop/internal/feature/controller/ProductShopState$Busy;", "Loneapp/productshop/internal/feature/controller/ProductShopState;", "<init>", "()V", "oneapp.productshop.productshop"})
   public static final class Busy extends ProductShopState {
      public static final Busy INSTANCE = new Busy();

      private Busy() {
         super((byte)0);
      }
   }

   @Metadata(mv = {1, 4, 0}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"}, d2 = {"Loneapp/productshop/internal/feature/controller/ProductShopState$Idle;", "Loneapp/productshop/internal/feature/controller/ProductShopState;", "<init>", "()V", "oneapp.productshop.productshop"})
   public static final class Idle extends ProductShopState {
      public static final Idle INSTANCE = new Idle();

      private Idle() {
         super((byte)0);
      }
   }
}
