/*
 * Stand-in for ksoap2-android's SoapObject: a named element with ordered, named properties.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    private final String namespace;
    private final String name;
    /**
     * Only names and values are held. The library's SoapObject also keeps attributes and property
     * type information, and nothing here records either.
     */
    final List<String> names = new ArrayList<>();
    final List<Object> values = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(String propertyName, Object value) {
        names.add(propertyName);
        values.add(value);
        return this;
    }

    public Object getProperty(int index) {
        return values.get(index);
    }

    public Object getProperty(String propertyName) {
        int i = names.indexOf(propertyName);
        if (i < 0) {
            throw new RuntimeException("illegal property: " + propertyName);
        }
        return values.get(i);
    }

    public String getPropertySafelyAsString(String propertyName) {
        int i = names.indexOf(propertyName);
        return i < 0 || values.get(i) == null ? "" : values.get(i).toString();
    }

        public int getPropertyCount() {
        return values.size();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append('{');
        for (int i = 0; i < names.size(); i++) {
            sb.append(names.get(i)).append('=').append(values.get(i)).append("; ");
        }
        return sb.append('}').toString();
    }
}
