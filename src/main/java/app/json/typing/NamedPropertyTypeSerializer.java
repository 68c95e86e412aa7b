package app.json.typing;

import app.json.types.TypeIdResolver;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

/**
 * Type serializer for type ids written to a named external property.
 */
public class NamedPropertyTypeSerializer extends TypeSerializerBase
{
    /**
     * Name of the property that holds the type id.
     */
    protected final String propertyName;
    
    public NamedPropertyTypeSerializer(TypeIdResolver idRes, BeanProperty property,
            String propName)
    {
        super(idRes, property);
        // Stored without checks, so a null name is kept and later returned by getPropertyName.
        propertyName = propName;
    }

    @Override
    public String getPropertyName() { return propertyName; }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.EXTERNAL_PROPERTY; }

    @Override
    public NamedPropertyTypeSerializer forProperty(BeanProperty prop) {
        // The same property object returns this. Otherwise a new instance keeps the resolver and
        // property name.
        if (prop == _property) return this;
        return new NamedPropertyTypeSerializer(_idResolver, prop, propertyName);
    }
}
