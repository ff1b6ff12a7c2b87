package net.minecraft;

// Stand-in for Minecraft's ItemStack: an item and a count.
public class class_1799 {
    private final class_1792 item;
    private int count;
    private Integer dyedColor;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    // the dyed colour component, null when undyed
    public Integer getDyedColor() {
        return dyedColor;
    }

    public void setDyedColor(Integer dyedColor) {
        this.dyedColor = dyedColor;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
