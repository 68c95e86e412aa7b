/*
 * Reports EXISTING_PROPERTY inclusion, so the type id comes from a property the value already has
 * rather than one added for it. The id resolver and the property name stay in the base class and
 * are reused when the serializer is rebound to another property.
 */
package app.json.typing;

import app.json.types.TypeIdResolver;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

/**
 * Property-based type serializer whose type id is held in an existing property.
 */
public class ExistingPropertyTypeSerializer extends PropertyTypeSerializerBase
{
    public ExistingPropertyTypeSerializer(TypeIdResolver idRes, BeanProperty property,
            String propName)
    {
        super(idRes, property, propName);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.EXISTING_PROPERTY;
    }

    @Override
    public ExistingPropertyTypeSerializer forProperty(BeanProperty prop) {
        // Compared by reference: the same BeanProperty keeps this instance, and any other gets a
        // copy bound to it.
        if (prop == _property) return this;
        return new ExistingPropertyTypeSerializer(_idResolver, prop, _propertyName);
    }
}
