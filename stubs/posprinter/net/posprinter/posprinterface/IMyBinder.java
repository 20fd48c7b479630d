// Stand-in for the Posprinter SDK: the binder PosprinterService hands to the app; the app calls none of
// its printer port methods.
package net.posprinter.posprinterface;

public interface IMyBinder {
}
