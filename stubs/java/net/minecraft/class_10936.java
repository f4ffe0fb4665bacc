// Stand-in for the game's ComponentChangesHash.
package net.minecraft;

public class class_10936 {
    public interface class_10937 {
        int hash(Object component);
    }
}
