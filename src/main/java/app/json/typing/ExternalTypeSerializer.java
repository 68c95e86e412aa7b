/*
 * Marks type ids as EXTERNAL_PROPERTY, meaning they are written beside the value rather than
 * inside it, and tells the base class through usesExternalId that an external id is in use.
 * Rebinding to a different property goes through the copy constructor at the end, which lets the
 * base class carry this instance's settings over to the new property.
 */
package app.json.typing;

import app.json.types.TypeHandler;
import app.json.types.TypeIdResolver;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JavaType;

/**
 * Type handler for type ids that are held in an external property.
 */
public class ExternalTypeSerializer extends ExternalTypeSerializerBase {
    private static final long serialVersionUID = 1L;
    
    public ExternalTypeSerializer(JavaType defaultBase,
            TypeIdResolver idRes, String propertyName, boolean usePropertyId,
            JavaType defaultImpl)
    {
        super(defaultBase, idRes, propertyName, usePropertyId, defaultImpl);
    }

    @Override
    public TypeHandler forProperty(BeanProperty prop) {
        // Identity check: the same property returns this instance unchanged.
        if (prop == _property) return this;
        return new ExternalTypeSerializer(this, prop);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.EXTERNAL_PROPERTY; }

    @Override
    protected boolean usesExternalId() { return true; }

    public ExternalTypeSerializer(ExternalTypeSerializer src, BeanProperty property) {
        super(src, property);
    }
}
