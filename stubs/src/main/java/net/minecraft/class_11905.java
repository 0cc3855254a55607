// Stand-in for Minecraft's class_11905 (CharInput).
package net.minecraft;

public record class_11905(int codepoint, int modifiers) {
    public String asString() {
        return Character.toString(codepoint);
    }
}
