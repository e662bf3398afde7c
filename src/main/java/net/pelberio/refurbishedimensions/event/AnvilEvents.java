/*
 * Runs two Forge event handlers: one builds anvil output for two spell-paper recipes, and one
 * steers vexes each tick. Spell paper on the left is marked translated when the typed name matches
 * its stored spell_type. A translated paper on the right then adds that spell_type to a spell
 * book's spells_list. The vex handler only reads OwnerUUID, VexingTarget and VexingTimer from the
 * vex's persistent data, turns the vex toward the recorded target and removes it when the
 * countdown ends.
 */
package net.pelberio.refurbishedimensions.event;

import java.util.UUID;

import net.pelberio.refurbishedimensions.item.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AnvilEvents {
    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack leftItem = event.getLeft();
        ItemStack rightItem = event.getRight();
        String textInput = event.getName();

        // Case 1: Translating Paper via renaming
        // Insert paper into LHS, then 'translate' paper by typing its spell name
        if (!leftItem.m_41619_() && (leftItem.m_150930_(ModItems.SPELL_PAPER.get()) || leftItem.m_150930_(ModItems.CURSED_SPELL_PAPER.get()))) {
            CompoundTag nbt = leftItem.m_41784_();

            // Assign default spell if missing
            if (!nbt.m_128441_("spell_type")) {
                // Cursed paper defaults to paralization and plain paper to lightning. The default
                // is written into the left item's tag, so later steps always find a spell_type.
                String defaultSpell = leftItem.m_150930_(ModItems.CURSED_SPELL_PAPER.get()) ? "paralization" : "lightning";
                nbt.m_128359_("spell_type", defaultSpell);
            }

            boolean isTranslated = nbt.m_128471_("translated");
            String requiredTranslation = nbt.m_128461_("spell_type");

            // Only untranslated paper with a non-empty name goes further. Any other paper falls
            // through to case 2, which needs a spell book on the left and so gives no output here.
            if (!isTranslated && textInput != null && !textInput.isEmpty()) {
                boolean isFangs = textInput.equalsIgnoreCase("fangs");
                boolean isActive = textInput.equalsIgnoreCase("active");
                boolean isWall = textInput.equalsIgnoreCase("wall");

                // Matching ignores case. Plain paper also accepts fangs, active or wall whatever
                // its stored spell, while cursed paper accepts only its own spell_type. For
                // example, plain paper holding lightning and renamed Wall matches through the
                // second clause.
                if (textInput.equalsIgnoreCase(requiredTranslation) ||
                        (leftItem.m_150930_(ModItems.SPELL_PAPER.get()) && (isFangs || isActive || isWall))) {

                    ItemStack result = leftItem.m_41777_();
                    CompoundTag resNbt = result.m_41784_();
                    resNbt.m_128379_("translated", true);

                    // For those three words spell_type is replaced by the lowercased input, so
                    // Wall is stored as wall. A match on the stored spell keeps it as it was.
                    if (isFangs || isActive || isWall) {
                        resNbt.m_128359_("spell_type", textInput.toLowerCase());
                    }

                    result.m_41787_();

                    // Cursed paper costs 3 levels and plain paper 1. A material cost of 0 takes
                    // nothing from the right slot, and the return keeps case 2 from running.
                    int cost = leftItem.m_150930_(ModItems.CURSED_SPELL_PAPER.get()) ? 3 : 1;
                    event.setOutput(result);
                    event.setCost(cost);
                    event.setMaterialCost(0);
                    return;
                }
            }
        }

        // Case 2: Adding translated spell to spellbook
        if (!leftItem.m_41619_() && leftItem.m_150930_(ModItems.SPELL_BOOK.get()) && !rightItem.m_41619_() &&
                (rightItem.m_150930_(ModItems.SPELL_PAPER.get()) || rightItem.m_150930_(ModItems.CURSED_SPELL_PAPER.get()))) {

            CompoundTag paperNbt = rightItem.m_41783_();
            // Paper without a tag, or not yet translated, sets no output, so the pair yields
            // nothing.
            if (paperNbt == null || !paperNbt.m_128471_("translated")) return;

            String newSpell = paperNbt.m_128461_("spell_type");
            ItemStack resultBook = leftItem.m_41777_();
            CompoundTag bookNbt = resultBook.m_41784_();

            // A missing list comes back empty, so the first spell starts a new list.
            ListTag spellsList = bookNbt.m_128437_("spells_list", Tag.TAG_STRING); // ListTag of Strings

            // Check if the spell already exists
            boolean alreadyHasSpell = false;
            // The duplicate check ignores case, so a book holding Fangs rejects fangs, and a
            // duplicate leaves the output unset.
            for (int i = 0; i < spellsList.size(); i++) {
                if (spellsList.m_128778_(i).equalsIgnoreCase(newSpell)) {
                    alreadyHasSpell = true;
                    break;
                }
            }

            if (!alreadyHasSpell) {
                spellsList.add(StringTag.m_129297_(newSpell));
                // The list is put back under spells_list so that a newly started list is stored in
                // the book's tag. The result costs 5 levels and takes one paper.
                bookNbt.m_128365_("spells_list", spellsList);

                event.setOutput(resultBook);
                event.setCost(5);
                event.setMaterialCost(1);
            }
        }
    }

    @SubscribeEvent
    public static void onVexTick(LivingEvent.LivingTickEvent event) {
        // The handler runs for every living entity but returns at once unless it is a vex. The
        // targeting block needs both UUID keys, while the timer block below runs on its own.
        if (!(event.getEntity() instanceof Vex vex)) return;

        CompoundTag data = vex.getPersistentData();

        if (data.m_128441_("OwnerUUID") && data.m_128441_("VexingTarget")) {
            UUID ownerUUID = data.m_128342_("OwnerUUID");
            UUID targetUUID = data.m_128342_("VexingTarget");

            Entity targetEntity = null;
            // The target is looked up by UUID only on the server. On the client targetEntity stays
            // null, so the else branch clears the target each tick.
            if (!vex.m_9236_().f_46443_) {
                targetEntity = ((ServerLevel) vex.m_9236_()).m_8791_(targetUUID);
            }

            // A vex whose current target is its owner has that target cleared before the recorded
            // target is considered.
            if (vex.m_5448_() != null && vex.m_5448_().m_20148_().equals(ownerUUID)) {
                vex.m_6710_(null);
            }

            // While the recorded target exists and passes the m_6084_ check, it is set and the
            // navigation call with 1.2 is repeated each tick. Otherwise target and navigation are
            // both reset.
            if (targetEntity instanceof LivingEntity livingTarget && livingTarget.m_6084_()) {
                if (vex.m_5448_() != livingTarget) {
                    vex.m_6710_(livingTarget);
                }

                vex.m_21573_().m_5624_(livingTarget, 1.2);
            } else {
                vex.m_6710_(null);
                vex.m_21573_().m_26573_();
            }

            // The same owner check applies to the entity read through m_21188_, which is reset to
            // null when it is the owner.
            if (vex.m_21188_() != null && vex.m_21188_().m_20148_().equals(ownerUUID)) {
                vex.m_6703_(null);
            }
        }

        // Remove the vex once its timer runs out
        if (data.m_128441_("VexingTimer")) {
            // VexingTimer drops by one each tick, and the vex is removed on the first tick it
            // reads zero or less. A timer of 100 therefore lasts 101 ticks. This block has no side
            // check, so it runs on client and server alike.
            int timer = data.m_128451_("VexingTimer");

            if (timer <= 0) {
                vex.m_146870_();
            } else {
                data.m_128405_("VexingTimer", timer - 1);
            }
        }
    }

}
