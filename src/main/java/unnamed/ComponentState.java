/*
 * Mutable holder of public references, five SlotRef fields and eleven HandleRef fields, with no
 * methods of its own beyond implementing StateHolder; callers read and assign the fields directly,
 * and each starts null until set.
 */
package unnamed;

public final class ComponentState implements StateHolder {

    public SlotRef primarySlot;
    public SlotRef secondarySlot;
    public HandleRef primaryHandle;
    public HandleRef secondaryHandle;
    public SlotRef tertiarySlot;
    public HandleRef tertiaryHandle;
    public SlotRef quaternarySlot;
    public HandleRef quaternaryHandle;
    public SlotRef quinarySlot;
    public HandleRef quinaryHandle;
    public HandleRef senaryHandle;
    public HandleRef septenaryHandle;
    public HandleRef octonaryHandle;
    public HandleRef nonaryHandle;
    public HandleRef denaryHandle;
    public HandleRef undenaryHandle;
}
