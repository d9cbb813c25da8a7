/*
 * Supplies Instance objects for an XML node: if getOverride finds no override, the inherited
 * context is asked for an instance of the declared type; otherwise the override is wrapped in an
 * OverrideInstance.
 */
package unnamed;

public class InstanceProvider extends InstanceFactory {

    public InstanceProvider(FactoryContext container, FieldType configurator) {
        super(container, configurator);
    }

    public InstanceProvider(FactoryContext container, FieldType configurator, Class overridden) {
        super(container, configurator, overridden);
    }

    public Instance getInstance(XmlNode key) throws Exception {

        ValueOverride override = getOverride(key);
        Class type = getType();

        if (override == null) {
            // The cast throws ClassCastException when the context is not an InstanceSource.
            InstanceSource converter = (InstanceSource) context;
            return converter.getInstance(type);
        }

        return new OverrideInstance(context, override);
    }

    public Object getInstance(String text, Class fieldType) throws Exception {
        // Converts text into a value of the given class through the inherited textReader.
        return textReader.read(text, fieldType);
    }
}
