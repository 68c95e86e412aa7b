/*
 * Reports WRAPPER_ARRAY inclusion, where each value is written as a two-element array holding the
 * type id and then the value. forProperty keeps this instance for the same property and otherwise
 * builds one that shares the id resolver.
 */
package app.json.typing;

import app.json.types.TypeIdResolver;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

/**
 * Type serializer that includes the type id as a wrapper array.
 */
public class WrapperArrayTypeSerializer extends TypeSerializerBase
{
    public WrapperArrayTypeSerializer(TypeIdResolver idRes, BeanProperty property) {
        super(idRes, property);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.WRAPPER_ARRAY;
    }

    @Override
    public WrapperArrayTypeSerializer forProperty(BeanProperty prop) {
        if (prop == _property) return this;
        return new WrapperArrayTypeSerializer(_idResolver, prop);
    }
}
