// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private static final Registry<List<String>> ITEM_TAGS = new Registry<>("tags/items", json -> json.getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).toList());
    private final Item item;
    private int count;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    /**
     * Gives null for EMPTY, where Minecraft gives air.
     */
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public void shrink(int amount) { count -= amount; }
    public ItemStack copy() { return new ItemStack(item, count); }

    /**
     * Reads the tag's raw JSON list on first use instead of Minecraft's loaded tag bindings, so
     * nested tag references are not expanded.
     */
    public boolean is(TagKey<Item> tag) {
        List<String> items = ITEM_TAGS.getValue(tag.location());
        return items != null && items.contains(String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return item.use(level, player, hand); }
}
