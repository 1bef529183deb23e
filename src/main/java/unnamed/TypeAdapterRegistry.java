/*
 * Builds a static TypeMapping once, at class load, linking seven classes to singleton object
 * adapters, with DefaultEncoders.fallback as the fallback encoder. Both builder maps are copied
 * into new HashMaps before the mapping is built, so later changes to the locals could not reach
 * it.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {

    public static final TypeMapping registry;

    static {
        HashMap map = new HashMap<>();
        // valueMap starts empty and only ever receives removals, so it reaches TypeMapping empty.
        HashMap valueMap = new HashMap<>();
        ValueEncoder fallback = DefaultEncoders.fallback;
        // each type gets its object adapter and loses any value adapter
        map.put(TypeAdapterRegistry.class, RegistryAdapter.INSTANCE);
        valueMap.remove(TypeAdapterRegistry.class);
        map.put(ComponentKind.class, ComponentAdapter.INSTANCE);
        valueMap.remove(ComponentKind.class);
        map.put(ValueKind.class, ValueAdapter.INSTANCE);
        valueMap.remove(ValueKind.class);
        map.put(DescriptorKind.class, DescriptorAdapter.INSTANCE);
        valueMap.remove(DescriptorKind.class);
        map.put(ElementKind.class, ElementAdapter.INSTANCE);
        valueMap.remove(ElementKind.class);
        map.put(ResolverKind.class, ResolverAdapter.INSTANCE);
        valueMap.remove(ResolverKind.class);
        map.put(HandleKind.class, HandleAdapter.INSTANCE);
        valueMap.remove(HandleKind.class);
        registry = new TypeMapping(14, new HashMap(map), new HashMap(valueMap), fallback);
    }
}
