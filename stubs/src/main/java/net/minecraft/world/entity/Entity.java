// Stand-in for Minecraft's net.minecraft.world.entity.Entity: plain state, no simulation.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private static final Direction[] BY_2D = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};

    private final EntityType<?> type;
    protected Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData(this);
    public int f_19797_;
    public float f_19789_;
    public int f_19802_;
    public boolean f_19864_;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    private Vec3 position = new Vec3(0.0D, 0.0D, 0.0D);
    private Vec3 deltaMovement = new Vec3(0.0D, 0.0D, 0.0D);
    private float yRot;
    private float xRot;
    public float yRotO;
    public float xRotO;
    private boolean onGround;
    public boolean hasImpulse;
    public boolean wasTouchingWater;
    private boolean shiftKeyDown;
    private boolean swimming;
    private boolean invulnerable;
    private Pose pose = Pose.STANDING;
    private int remainingFireTicks;
    private int ticksFrozen;
    private RemovalReason removalReason;
    private CompoundTag persistentData;
    private Collection<ItemEntity> captureDrops;
    private boolean addedToWorld;

    /**
     * Minecraft's constructor also defines the shared flag, air, pose and other synched data
     * before calling m_8097_. This one only calls m_8097_.
     */
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Level m_9236_() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public Component m_7755_() {
        return type.getDescription();
    }

    /**
     * Only subclass data is written. Minecraft first writes position, motion, rotation, UUID,
     * fire, air and similar fields, and load reads them back.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_7378_(tag);
    }

    // ---- ticking ----

    public void m_8119_() {
        baseTick();
    }

    public void baseTick() {
        f_19854_ = m_20185_();
        f_19855_ = m_20186_();
        f_19856_ = m_20189_();
        yRotO = yRot;
        xRotO = xRot;
        // Only the fluid at the block holding the position is checked. Minecraft measures fluid
        // across the bounding box and also puts out fire in water, which never happens here.
        wasTouchingWater = level.m_6425_(m_20183_()).is(FluidTags.f_13131_);
        if (remainingFireTicks > 0) {
            // Fire hurts every 20 ticks whatever the entity's fire immunity. In Minecraft,
            // fire-immune entities burn down four ticks at a time without damage, and this hurt is
            // skipped in lava.
            if (remainingFireTicks % 20 == 0) m_6469_(m_269291_().onFire(), 1.0F);
            remainingFireTicks--;
        }
    }

    public void onAddedToWorld() {
        addedToWorld = true;
    }

    // ---- removal ----

    public void remove(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
    }

    public void m_146870_() {
        remove(RemovalReason.DISCARDED);
    }

    public void kill() {
        remove(RemovalReason.KILLED);
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public boolean m_6084_() {
        return !isRemoved();
    }

    // ---- position / motion / rotation ----

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274446_(position);
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void m_6027_(double x, double y, double z) {
        moveTo(x, y, z, yRot, xRot);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        setYRot(yRot);
        setXRot(xRot);
        yRotO = this.yRot;
        xRotO = this.xRot;
    }

    public void m_6021_(double x, double y, double z) {
        moveTo(x, y, z, yRot, xRot);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public void m_5997_(double x, double y, double z) {
        m_20334_(deltaMovement.f_82479_ + x, deltaMovement.f_82480_ + y, deltaMovement.f_82481_ + z);
        hasImpulse = true;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void setYRot(float yRot) {
        if (Float.isFinite(yRot)) this.yRot = yRot;
    }

    public void setXRot(float xRot) {
        if (Float.isFinite(xRot)) this.xRot = xRot;
    }

    public Direction m_6350_() {
        return BY_2D[(int) Math.floor(yRot / 90.0D + 0.5D) & 3];
    }

    public boolean m_20096_() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public final Vec3 calculateViewVector(float xRot, float yRot) {
        float pitch = xRot * ((float) Math.PI / 180F);
        float yaw = -yRot * ((float) Math.PI / 180F);
        float cy = (float) Math.cos(yaw);
        float sy = (float) Math.sin(yaw);
        float cp = (float) Math.cos(pitch);
        float sp = (float) Math.sin(pitch);
        return new Vec3(sy * cp, -sp, cy * cp);
    }

    /**
     * partialTick is ignored and the current facing is returned, while Minecraft blends from the
     * previous rotation. m_20299_ likewise ignores it for the eye position.
     */
    public Vec3 m_20252_(float partialTick) {
        return calculateViewVector(xRot, yRot);
    }

    public Vec3 m_20154_() {
        return m_20252_(1.0F);
    }

    public float getEyeHeight() {
        return getBbHeight() * 0.85F;
    }

    public double m_20188_() {
        return m_20186_() + getEyeHeight();
    }

    public Vec3 m_20299_(float partialTick) {
        return new Vec3(m_20185_(), m_20188_(), m_20189_());
    }

    public HitResult m_19907_(double distance, float partialTick, boolean hitFluids) {
        Vec3 from = m_20299_(partialTick);
        Vec3 view = m_20252_(partialTick);
        Vec3 to = from.m_82520_(view.f_82479_ * distance, view.f_82480_ * distance, view.f_82481_ * distance);
        // hitFluids is ignored, so fluids are always passed through. Minecraft clips against any
        // fluid when it is true.
        return level.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
    }

    public float getBbWidth() {
        return type.getWidth();
    }

    public float getBbHeight() {
        return type.getHeight();
    }

    public AABB m_20191_() {
        double w = getBbWidth() / 2.0D;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + getBbHeight(), m_20189_() + w);
    }

    public double m_20187_() {
        return m_20186_() + getBbHeight() * f_19796_.m_188500_();
    }

    public double m_20208_(double scale) {
        return m_20185_() + getBbWidth() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    public double m_20262_(double scale) {
        return m_20189_() + getBbWidth() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    public double distanceToSqr(double x, double y, double z) {
        double dx = m_20185_() - x;
        double dy = m_20186_() - y;
        double dz = m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity other) {
        return distanceToSqr(other.m_20185_(), other.m_20186_(), other.m_20189_());
    }

    public boolean m_6783_(double distanceSqr) {
        double d = (getBbWidth() * 2.0D + getBbHeight()) / 3.0D * 64.0D;
        return distanceSqr < d * d;
    }

    public float m_6143_() {
        return 0.0F;
    }

    public boolean m_6087_() {
        return false;
    }

    // ---- state flags ----

    public Pose m_20089_() {
        return pose;
    }

    public void m_20124_(Pose pose) {
        this.pose = pose;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_6047_() {
        return pose == Pose.CROUCHING;
    }

    /**
     * The swimming field has no setter here, so this is always false, unlike Minecraft's
     * setSwimming.
     */
    public boolean isSwimming() {
        return swimming;
    }

    /**
     * The empty body records no invisibility, whereas Minecraft stores it as a shared entity flag.
     */
    public void m_6842_(boolean invisible) {
    }

    public boolean isInvulnerable() {
        // invulnerable has no setter here, so it stays false, unlike Minecraft's setInvulnerable.
        return invulnerable;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_20069_() {
        return wasTouchingWater;
    }

    /**
     * The feet water state and only the water tag are tested. Minecraft checks the fluid at eye
     * height for any tag.
     */
    public boolean m_204029_(TagKey<Fluid> fluid) {
        return wasTouchingWater && fluid == FluidTags.f_13131_;
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public void m_7311_(int ticks) {
        remainingFireTicks = ticks;
    }

    public int m_146888_() {
        return ticksFrozen;
    }

    public void m_146917_(int ticks) {
        ticksFrozen = ticks;
    }

    public int getTicksRequiredToFreeze() {
        return 140;
    }

    public boolean isFullyFrozen() {
        return ticksFrozen >= getTicksRequiredToFreeze();
    }

    // ---- damage / drops ----

    public boolean isInvulnerableTo(DamageSource source) {
        // Minecraft also treats fire damage as blocked for fire-immune entities. That exemption is
        // absent here.
        return isRemoved() || invulnerable && !source.bypassesInvulnerability();
    }

    public void markHurt() {
        f_19864_ = true;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        if (isInvulnerableTo(source)) return false;
        markHurt();
        return false;
    }

    public Collection<ItemEntity> captureDrops() {
        return captureDrops;
    }

    public Collection<ItemEntity> captureDrops(Collection<ItemEntity> value) {
        Collection<ItemEntity> old = captureDrops;
        captureDrops = value;
        return old;
    }

    public ItemEntity m_19983_(ItemStack stack) {
        return spawnAtLocation(stack, 0.0F);
    }

    public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || level.f_46443_) return null;
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
        if (captureDrops != null) captureDrops.add(item);
        else level.m_7967_(item);
        return item;
    }

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        // The sound plays even for silent entities, whereas Minecraft skips it when isSilent is
        // true.
        level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, getSoundSource(), volume, pitch);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + type + ", id=" + id + ", x=" + m_20185_() + ", y=" + m_20186_() + ", z=" + m_20189_() + "]";
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED,
        UNLOADED_TO_CHUNK,
        UNLOADED_WITH_PLAYER,
        CHANGED_DIMENSION
    }
}
