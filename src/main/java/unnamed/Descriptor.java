package unnamed;

import java.util.List;

/**
 * Describes the shape of a serialized type: its owner kind, its name and its elements.
 */
public interface Descriptor {

    DescriptorOwnerType getOwner();

    String getName();

    int getElementCount();

    Descriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    String getElementName(int index);

    int indexOfElement(String name);

    List getElementList(int index);
}
