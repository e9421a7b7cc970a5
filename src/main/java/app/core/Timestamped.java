/*
 * Abstract serializable base pairing a timestamp with a class that subclasses pass in.
 */
package app.core;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.RequiredArgsConstructor;

@Data
@RequiredArgsConstructor(access = AccessLevel.PROTECTED)
public abstract class Timestamped<T> implements Serializable {
    private static final long serialVersionUID = 773049L;

    public Long timestamp;

    /**
     * Transient, so it is skipped by serialization and is null after deserialization.
     */
    private transient final Class<? extends T> typeParameterClassField;
}
