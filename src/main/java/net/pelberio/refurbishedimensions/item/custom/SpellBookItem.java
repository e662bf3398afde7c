/*
 * Implements a spell book that keeps a list of spell names and a selected index in its stack tag.
 * Using it while sneaking moves the selection to the next spell. Otherwise the server casts the
 * selected spell, after checking a burnt flag, a world lock read from SpellData and an XP-level
 * cost. It then dispatches on the spell name to spawn entities, place blocks or apply effects from
 * ModEffects. Spells that need a target share raycastToEntity, and the wall spell turns the
 * player's facing into positions through getWallPosCorrected. Three spells burn the book instead
 * of charging XP, which clears its spell data. The tooltip method reads the same tag keys to list
 * each spell with its cost.
 */
package net.pelberio.refurbishedimensions.item.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.pelberio.refurbishedimensions.data.SpellData;
import net.pelberio.refurbishedimensions.effect.ModEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps no fields; all per-book state lives in the stack's tag under is_burnt, spells_list and
 * active_index.
 */
public class SpellBookItem extends Item {
    public SpellBookItem(Properties properties) {
        super(properties);
    }

    /**
     * Runs on both sides. The burnt, empty and sneak-cycle paths act on client and server, while
     * messages, sounds and all casting happen only where level.f_46443_ is false, so a cast on the
     * client falls through to the last return.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        CompoundTag nbt = stack.m_41784_();

        // A burnt book refuses every action, including cycling, before any other check.
        if (nbt.m_128471_("is_burnt")) {
            if (!level.f_46443_) player.m_5661_(Component.m_237113_("§cThe book's pages are turned to ash and won't turn..."), true);
            return InteractionResultHolder.m_19100_(stack);
        }

        SpellData data = null;
        // SpellData is fetched only on the server; on the client data stays null, so the lock
        // check below never blocks there.
        if (!level.f_46443_) data = SpellData.get((ServerLevel)level);

        // Players for whom m_7500_ is true bypass the lock; the same test later skips the XP check
        // and the XP deduction.
        if (data != null && data.isActive && !player.m_7500_()) {
            player.m_5661_(Component.m_237113_("§cThe world is locked!"), true);
            return InteractionResultHolder.m_19100_(stack);
        }

        List<String> spells = getSpellsList(nbt);
        // A missing or empty list stops here, so every later spells.get has at least one element
        // to read.
        if (spells.isEmpty()) {
            if (!level.f_46443_) player.m_5661_(Component.m_237113_("§7This book contains no spells."), true);
            return InteractionResultHolder.m_19098_(stack);
        }

        if (player.m_6144_()) {
            // A missing index reads as 0. Cycling wraps with modulo: with three spells, index 2
            // becomes (2 + 1) % 3 = 0.
            int currentIndex = nbt.m_128451_("active_index");
            int nextIndex = (currentIndex + 1) % spells.size();
            nbt.m_128405_("active_index", nextIndex);
            if (!level.f_46443_) {
                String newSpell = spells.get(nextIndex);
                player.m_5661_(Component.m_237113_("§dSwapped spell to: §e" + capitalize(newSpell)), true);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11713_, SoundSource.PLAYERS, 1.0f, 1.0f);
            }
            return InteractionResultHolder.m_19090_(stack);
        } else {
            if (!level.f_46443_) {
                int currentIndex = nbt.m_128451_("active_index");
                // The stored index can be at or past the end of the list, so it is reset to 0 and
                // saved before use.
                if (currentIndex >= spells.size()) { currentIndex = 0; nbt.m_128405_("active_index", 0); }
                // Lower-casing lets stored names in any case match the table and branches below,
                // while the tooltip shows the stored case.
                String activeSpell = spells.get(currentIndex).toLowerCase();
                boolean success = false; boolean burnBook = false;

                int xpCost = 0;
                // Names not in this table keep cost 0, then match no spell branch, so success
                // stays false and nothing is charged. The tooltip repeats this table, so a cost
                // change must be made in both places.
                switch (activeSpell) {
                    case "lightning": case "switch": case "wall": case "vexing": case "ignore": case "freeze": xpCost = 1; break;
                    case "fangs": case "thiefing": case "target": case "impervious": xpCost = 2; break;
                    case "adaptation": xpCost = 3; break;
                    case "paralization": xpCost = 0; break;
                }
                // The cost is checked before casting even for spells that burn the book, so
                // adaptation needs 3 levels on hand although burning spells never deduct them.
                if (!player.m_7500_() && player.f_36078_ < xpCost) {
                    player.m_5661_(Component.m_237113_("§cNot enough XP levels! Needs " + xpCost + " levels."), true);
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 0.5f, 0.4f);
                    return InteractionResultHolder.m_19100_(stack);
                }

                if ("lightning".equals(activeSpell)) {
                    // Traces 40 blocks from the eyes along the look vector against block collision
                    // shapes, ignoring fluids; a miss leaves success false, so no XP is spent.
                    BlockHitResult hitResult = level.m_45547_(new ClipContext(player.m_20299_(1.0f), player.m_20299_(1.0f).m_82549_(player.m_20252_(1.0f).m_82490_(40)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
                    if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                        BlockPos targetPos = hitResult.m_82425_();
                        ServerLevel serverLevel = (ServerLevel) level;
                        LightningBolt lightning = EntityType.f_20465_.m_20615_(serverLevel);
                        if (lightning != null) {
                            // Centres the bolt on top of the hit block, e.g. block (10, 64, -3)
                            // gives (10.5, 65.0, -2.5).
                            lightning.m_6027_(targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 1.0, targetPos.m_123343_() + 0.5);
                            serverLevel.m_7967_(lightning);
                            success = true;
                        }
                    }
                }
                else if ("adaptation".equals(activeSpell)) { player.m_7292_(new MobEffectInstance(ModEffects.ADAPTATION_EFFECT.get(), 3600, 0)); success = true; burnBook = true; }
                else if ("impervious".equals(activeSpell)) { player.m_7292_(new MobEffectInstance(ModEffects.IMPERVIOUS_EFFECT.get(), 1800, 0)); success = true; burnBook = true; }
                else if ("ignore".equals(activeSpell)) { player.m_7292_(new MobEffectInstance(ModEffects.IGNORE_EFFECT.get(), 600, 0)); success = true; }
                else if ("thiefing".equals(activeSpell)) { player.m_7292_(new MobEffectInstance(ModEffects.THIEFING_EFFECT.get(), 600, 0)); success = true; }

                else if ("switch".equals(activeSpell)) {
                    // Finds the nearest living entity within 30 blocks along the view line; with
                    // none, the spell fails silently and costs nothing.
                    LivingEntity targetEntity = raycastToEntity(player, level, 30.0);
                    if (targetEntity != null) {
                        // Both positions are read before either teleport, so the entity goes to
                        // the player's starting spot rather than to where the player has just
                        // moved.
                        Vec3 pPos = player.m_20182_();
                        Vec3 tPos = targetEntity.m_20182_();

                        // Teleport Player to Entity's Position
                        player.m_6021_(tPos.f_82479_, tPos.f_82480_, tPos.f_82481_);

                        // Teleport Entity to Player's Position
                        targetEntity.m_6021_(pPos.f_82479_, pPos.f_82480_, pPos.f_82481_);
                        // The sound plays at the player's starting point, which the target now
                        // occupies.
                        level.m_6263_(null, pPos.f_82479_, pPos.f_82480_, pPos.f_82481_, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0f, 1.0f);
                        success = true;
                    }
                }
                else if ("vexing".equals(activeSpell)) {
                    // Cast Vexes on ENTITIES only
                    LivingEntity target = raycastToEntity(player, level, 30.0);
                    // Spawns three vexes one block above the player. Each one is aimed at the
                    // target and tagged in persistent data with the caster's UUID, the target's
                    // UUID and a VexingTimer of 300.
                    if (target != null) {
                        for(int i = 0; i < 3; i++) {
                            Vex vex = EntityType.f_20491_.m_20615_(level);
                            if (vex != null) {
                                vex.m_6034_(player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_());
                                vex.m_6710_(target);
                                vex.getPersistentData().m_128362_("OwnerUUID", player.m_20148_());
                                vex.getPersistentData().m_128362_("VexingTarget", target.m_20148_());
                                vex.getPersistentData().m_128405_("VexingTimer", 300);
                                level.m_7967_(vex);
                            }
                        }
                        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12500_, SoundSource.PLAYERS, 1.0f, 1.0f);
                        success = true;
                    } else { player.m_5661_(Component.m_237113_("§cNo target in sight to vex!"), true); }
                }

                else if ("fangs".equals(activeSpell)) {
                    ServerLevel serverLevel = (ServerLevel) level;
                    // Fangs go along the full look vector from the feet, at 1.5, 3.0, 4.5, 6.0 and
                    // 7.5 blocks, so looking up or down shifts them vertically too.
                    Vec3 look = player.m_20252_(1.0f);
                    for(int i = 1; i <= 5; i++) {
                        Vec3 pos = player.m_20182_().m_82549_(look.m_82490_(i * 1.5));
                        EvokerFangs fangs = new EvokerFangs(EntityType.f_20569_, level);
                        fangs.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);

                        fangs.m_36938_(player);

                        serverLevel.m_7967_(fangs);
                    }
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11865_, SoundSource.PLAYERS, 1.0f, 1.0f);
                    success = true;
                }
                else if ("wall".equals(activeSpell)) {
                    float yaw = player.m_146908_();
                    // Rounds yaw to the nearest quarter turn, and & 3 folds negative results into
                    // 0–3. For example, yaw -90 gives round(-1.0) = -1 and -1 & 3 = 3, while yaw
                    // 170 gives round(1.89) = 2.
                    int direction = Math.round(yaw / 90.0f) & 3;
                    Block wallBlock = Blocks.f_50069_;
                    BlockPos playerPos = player.m_20183_();

                    // Builds a wall 5 blocks wide and 4 high, 20 blocks in all, two blocks ahead
                    // of the player, starting at foot level and replacing whatever is there.
                    for (int y = 0; y < 4; ++y) {
                        for (int x = -2; x <= 2; ++x) {
                            BlockPos pos = getWallPosCorrected(playerPos, direction, x, y, 2);
                            level.m_7731_(pos, wallBlock.m_49966_(), 3);
                        }
                    }
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12447_, SoundSource.PLAYERS, 1.0f, 1.0f);
                    success = true;
                }
                else if ("paralization".equals(activeSpell)) {
                    // Paralization costs no XP but burns the book only when it hits a target; a
                    // miss leaves the book intact.
                    LivingEntity targetEntity = raycastToEntity(player, level, 25.0);
                    if (targetEntity != null) {
                        targetEntity.m_7292_(new MobEffectInstance(ModEffects.PARALIZATION_EFFECT.get(), 200, 0, false, true, true));
                        success = true; burnBook = true;
                    }
                }
                else if ("freeze".equals(activeSpell)) {
                    LivingEntity targetEntity = raycastToEntity(player, level, 25.0);
                    if (targetEntity != null) {
                        targetEntity.m_7292_(new MobEffectInstance(ModEffects.FREEZE_EFFECT.get(), 800, 0, false, true, true));
                        success = true;
                    }
                }
                else if ("target".equals(activeSpell)) {
                    LivingEntity targetEntity = raycastToEntity(player, level, 25.0);
                    if (targetEntity != null) {
                        targetEntity.m_7292_(new MobEffectInstance(ModEffects.TARGET_EFFECT.get(), 600, 0, false, true, true));
                        success = true;
                    }
                }

                // Only a successful cast charges anything. Burning spells replace the XP charge
                // and cooldown with clearing the spell data, leaving is_burnt so later uses stop
                // at the first check.
                if (success) {
                    if (burnBook) {
                        nbt.m_128379_("is_burnt", true); nbt.m_128473_("spells_list"); nbt.m_128473_("active_index");
                        player.m_5661_(Component.m_237113_("§4🔥 The dark magic backfires! Your spell book turns to ash."), false);
                        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11937_, SoundSource.PLAYERS, 1.0f, 1.0f);
                    } else {
                        if (!player.m_7500_()) player.m_6749_(-xpCost);
                        player.m_36335_().m_41524_(this, 30);
                    }
                    return InteractionResultHolder.m_19090_(stack);
                }
            }
        }
        // Reached on the client for casts, and on the server when a cast fails or the name matches
        // no spell.
        return InteractionResultHolder.m_19098_(stack);
    }

    /**
     * Returns the nearest living entity, other than the player, whose box grown by its m_6143_
     * margin is crossed by the eye ray within distance, or null if there is none. The search box
     * is the player's box swept along the view vector plus one block, which limits candidates
     * before the exact ray test.
     */
    private LivingEntity raycastToEntity(Player player, Level level, double distance) {
        Vec3 eyePos = player.m_20299_(1.0f);
        Vec3 viewVec = player.m_20252_(1.0f).m_82490_(distance);
        Vec3 traceEnd = eyePos.m_82549_(viewVec);
        AABB searchArea = player.m_20191_().m_82369_(viewVec).m_82400_(1.0D);
        List<Entity> entities = level.m_6249_(player, searchArea, (candidate) -> candidate instanceof LivingEntity);
        LivingEntity closestTarget = null;
        double closestDist = distance;

        for (Entity entity : entities) {
            AABB targetBox = entity.m_20191_().m_82400_(entity.m_6143_());
            Optional<Vec3> hit = targetBox.m_82371_(eyePos, traceEnd);
            if (hit.isPresent()) {
                // Squared hit distances are compared with the squared best so far, which starts at
                // the full range. With range 30, a hit at squared 100 beats 900 and sets the best
                // to 10, so a later hit at squared 144 is ignored.
                double distToHit = eyePos.m_82557_(hit.get());
                if (distToHit < closestDist * closestDist) {
                    closestDist = Math.sqrt(distToHit);
                    closestTarget = (LivingEntity) entity;
                }
            }
        }
        return closestTarget;
    }

    /**
     * Copies the stored names in order into a new list.
     */
    private List<String> getSpellsList(CompoundTag nbt) {
        List<String> list = new ArrayList<>();
        // If "spells_list" is missing or is not a list, the result is an empty list.
        if (nbt.m_128425_("spells_list", Tag.TAG_LIST)) {
            ListTag listTag = nbt.m_128437_("spells_list", Tag.TAG_STRING);
            for (int i = 0; i < listTag.size(); i++) list.add(listTag.m_128778_(i));
        }
        return list;
    }

    /**
     * A burnt book shows only the ash line and returns before the base call. Otherwise, when
     * spells_list exists, each spell is listed with its cost, the row at active_index gets the
     * arrow prefix, and the three burning spells get a burn label.
     */
    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag flag) {
        CompoundTag nbt = itemStack.m_41782_() ? itemStack.m_41783_() : null;
        if (nbt != null && nbt.m_128471_("is_burnt")) {
            tooltipComponents.add(Component.m_237113_("§4🔥 Crisped & Ashy"));
            return;
        }
        if (nbt != null && nbt.m_128441_("spells_list")) {
            List<String> spells = getSpellsList(nbt);
            // An out-of-range index marks no row; unlike casting, this path never resets it.
            int currentIndex = nbt.m_128451_("active_index");
            tooltipComponents.add(Component.m_237113_("§dImbued Spells:"));
            for (int i = 0; i < spells.size(); i++) {
                String s = spells.get(i);
                String lowerS = s.toLowerCase();
                int cost = 0;
                switch (lowerS) {
                    case "lightning": case "switch": case "vexing": case "ignore": case "freeze": case "wall": cost = 1; break;
                    case "fangs": case "thiefing": case "target": case "impervious": cost = 2; break;
                    case "adaptation": cost = 3; break;
                    case "paralization": cost = 0; break;
                    default: cost = 3;
                }
                // Only these three names, the spells that burn the book, get the burn label.
                boolean isCurse = lowerS.equals("paralization") || lowerS.equals("adaptation") || lowerS.equals("impervious");
                // For example, adaptation shows BURN/3 LVL in the burn colour, while fangs shows 2
                // LVL.
                String display = isCurse ? "§4BURN/" + cost + " LVL" : cost + " LVL";
                String color = isCurse ? "§4" : "§e";
                tooltipComponents.add(Component.m_237113_((i == currentIndex ? " §b➔ " : "    ") + color + capitalize(s) + " §b(" + display + ")"));
            }
        }
        super.m_7373_(itemStack, level, tooltipComponents, flag);
    }

    /**
     * Upper-cases only the first character and leaves the rest as stored, so fangs gives Fangs;
     * null or empty input gives an empty string.
     */
    private String capitalize(String text) { return text == null || text.isEmpty() ? "" : text.substring(0, 1).toUpperCase() + text.substring(1); }
    /**
     * Turns a wall-local offset into world offsets, with xOffset running across the view and
     * distance straight ahead. Direction 0 pushes along +z, 1 along -x, 2 along -z and 3 along +x;
     * e.g. direction 1 with x -2 and distance 2 gives (-2, y, -2). The only caller passes 0–3.
     */
    private BlockPos getWallPosCorrected(BlockPos center, int direction, int xOffset, int yOffset, int distance) {
        return switch (direction) {
            case 0 -> center.m_7918_(xOffset, yOffset, distance);
            case 1 -> center.m_7918_(-distance, yOffset, xOffset);
            case 2 -> center.m_7918_(-xOffset, yOffset, -distance);
            case 3 -> center.m_7918_(distance, yOffset, -xOffset);
            default -> center.m_7918_(xOffset, yOffset, distance);
        };
    }
}
