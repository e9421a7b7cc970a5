package app.core;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/idin/backend/idin/model/ConsumerItem;", "T", "", "", "component1",
        "()Ljava/lang/Boolean;", "component2", "()Ljava/lang/Object;", "component3", "", "component4",
        "()Ljava/lang/String;", "complete", "value", "userEditable", "errorCode", "copy",
        "(Ljava/lang/Boolean;Ljava/lang/Object;Ljava/lang/Boolean;Ljava/lang/String;)Lcom/brarerix/mobile/module/idin/backend/idin/model/ConsumerItem;",
        "toString", "", "hashCode", "()I", "other", "equals", "(Ljava/lang/Object;)Z", "Ljava/lang/Boolean;",
        "getUserEditable", "getComplete", "Ljava/lang/String;", "getErrorCode", "Ljava/lang/Object;", "getValue",
        "<init>", "(Ljava/lang/Boolean;Ljava/lang/Object;Ljava/lang/Boolean;Ljava/lang/String;)V", "ING-iDIN_release"}, d1 = "\0\"\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0010\b\n\u0002\b\u000f\b\u0086\b\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002B/\u0012\b\u0010\f\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\r\u001a\u0004\u0018\u00018\0\u0012\b\u0010\u000e\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u000f\u001a\u0004\u0018\u00010\t\u00a2\u0006\u0004\b \u0010!J\u0012\u0010\u0004\u001a\u0004\u0018\u00010\u0003H\u00c6\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0012\u0010\u0006\u001a\u0004\u0018\u00018\0H\u00c6\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0012\u0010\b\u001a\u0004\u0018\u00010\u0003H\u00c6\u0003\u00a2\u0006\u0004\b\b\u0010\u0005J\u0012\u0010\n\u001a\u0004\u0018\u00010\tH\u00c6\u0003\u00a2\u0006\u0004\b\n\u0010\u000bJF\u0010\u0010\u001a\b\u0012\u0004\u0012\u00028\u00000\u00002\n\b\u0002\u0010\f\u001a\u0004\u0018\u00010\u00032\n\b\u0002\u0010\r\u001a\u0004\u0018\u00018\u00002\n\b\u0002\u0010\u000e\u001a\u0004\u0018\u00010\u00032\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\tH\u00c6\u0001\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0010\u0010\u0012\u001a\u00020\tH\u00d6\u0001\u00a2\u0006\u0004\b\u0012\u0010\u000bJ\u0010\u0010\u0014\u001a\u00020\u0013H\u00d6\u0001\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u001a\u0010\u0017\u001a\u00020\u00032\b\u0010\u0016\u001a\u0004\u0018\u00010\u0002H\u00d6\u0003\u00a2\u0006\u0004\b\u0017\u0010\u0018R\u001e\u0010\u000e\u001a\u0004\u0018\u00010\u00038\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000e\u0010\u0019\u001a\u0004\b\u001a\u0010\u0005R\u001e\u0010\f\u001a\u0004\u0018\u00010\u00038\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\f\u0010\u0019\u001a\u0004\b\u001b\u0010\u0005R\u001e\u0010\u000f\u001a\u0004\u0018\u00010\t8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000f\u0010\u001c\u001a\u0004\b\u001d\u0010\u000bR\u001e\u0010\r\u001a\u0004\u0018\u00018\08\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\r\u0010\u001e\u001a\u0004\b\u001f\u0010\u0007\u00a8\u0006\"")
public final class ConsumerItem<T> {
    @SerializedName("complete")
    private Boolean complete;
    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("userEditable")
    private Boolean userEditable;
    @SerializedName("value")
    public T value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConsumerItem) {
                ConsumerItem consumerItem = (ConsumerItem) obj;
                if (!Intrinsics.areEqual((Object) this.complete, (Object) consumerItem.complete) || !Intrinsics.areEqual(this.value, consumerItem.value) || !Intrinsics.areEqual((Object) this.userEditable, (Object) consumerItem.userEditable) || !Intrinsics.areEqual((Object) this.errorCode, (Object) consumerItem.errorCode)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean complete = this.complete;
        int i = 0;
        int completeHash = (complete != null ? complete.hashCode() : 0) * 31;
        T value = this.value;
        int valueHash = (completeHash + (value != null ? value.hashCode() : 0)) * 31;
        Boolean userEditable = this.userEditable;
        int editableHash = (valueHash + (userEditable != null ? userEditable.hashCode() : 0)) * 31;
        String errorCode = this.errorCode;
        if (errorCode != null) {
            i = errorCode.hashCode();
        }
        return editableHash + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConsumerItem(complete=");
        sb.append(this.complete);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", userEditable=");
        sb.append(this.userEditable);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(")");
        return sb.toString();
    }
}
