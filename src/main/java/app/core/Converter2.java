package app.core;

public interface Converter2<I, O> {
   O convert(I input);
}
