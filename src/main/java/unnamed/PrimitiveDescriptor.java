/*
 * Describes a named primitive type belonging to a DescriptorOwner. It reports zero elements, and
 * every element query fails through failNoElements with an IllegalStateException. Equality and
 * hashing both depend on name and owner together.
 */
package unnamed;

import java.util.List;

public final class PrimitiveDescriptor implements Descriptor {

    public final String name;
    public final DescriptorOwner owner;

    public PrimitiveDescriptor(String name, DescriptorOwner owner) {
        // getClass throws NullPointerException on a null owner before any field is set; name is
        // not checked here.
        owner.getClass();
        this.name = name;
        this.owner = owner;
    }

    @Override
    public final DescriptorOwnerType getOwner() {
        return owner;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int getElementCount() {
        return 0;
    }

    public final void failNoElements() {
        throw new IllegalStateException(StringUtils.concat(new StringBuilder("Primitive descriptor "), name, " does not have elements"));
    }

    @Override
    public final Descriptor getElementDescriptor(int index) {
        failNoElements();
        // failNoElements always throws, so throw null is never reached and only satisfies the
        // return type.
        throw null;
    }

    @Override
    public final boolean isElementOptional(int index) {
        failNoElements();
        throw null;
    }

    @Override
    public final String getElementName(int index) {
        failNoElements();
        throw null;
    }

    @Override
    public final int indexOfElement(String elementName) {
        // A null elementName throws NullPointerException before the no-elements error is raised.
        elementName.getClass();
        failNoElements();
        throw null;
    }

    @Override
    public final List getElementList(int index) {
        failNoElements();
        throw null;
    }

    @Override
    public final int hashCode() {
        int hashCode = name.hashCode();
        // Owner hash times 31 plus name hash; for example, an owner hash of 2 and a name hash of 5
        // give 67. Combining both fields keeps this consistent with equals.
        return owner.hashCode() * 31 + hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor other = (PrimitiveDescriptor) o;
                String otherName = other.name;
                if (this.name.equals(otherName) && ObjectUtils.equal(owner, other.owner)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + name + ")";
    }
}
