package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {"Loneapp/productshop/internal/feature/productdetails/adapter/TableSection;", "", "Loneapp/productshop/internal/feature/productdetails/model/genericsection/Paragraph$TableInfo;", "getTableInfo", "()Loneapp/productshop/internal/feature/productdetails/model/genericsection/Paragraph$TableInfo;", "tableInfo", "oneapp.productshop.productshop"}, d2 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b`\u0018\u00002\u00020\u0001R\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00028&@&X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0006")
public interface TableSection {
    Paragraph.TableInfo getTableInfo();
}
