/*
 * Contract for turning the stored value into bytes and back: getDefaultValue supplies a fallback
 * value, readFrom suspends while decoding an InputStream, and writeTo suspends while encoding into
 * an OutputStream.
 */
package app.datastore;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Serializer {
    
    public Object getDefaultValue();
    
    @Nullable
    public Object readFrom(@NotNull
    InputStream input, @NotNull
    Continuation<Object> continuation);
    
    @Nullable
    public Object writeTo(Object t, @NotNull
    OutputStream output, @NotNull
    Continuation<? super Unit> continuation);
}
