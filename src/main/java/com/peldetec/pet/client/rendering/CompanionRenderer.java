/*
 * Draws the companion every frame at its interpolated position relative to the camera, lit with
 * the world light sampled just above it. One shared instance owns an animator and two models: a
 * baked layer model, whose part angles the animator sets, and an optional OBJ mesh read from the
 * classpath. render calls initialize lazily and draws nothing until the baked model exists. When
 * the OBJ mesh loaded, its named groups are drawn with the baked parts' angles as joint rotations;
 * otherwise the baked model draws itself. A name tag is drawn last, outside the companion's
 * transform.
 */
package com.peldetec.pet.client.rendering;

import java.io.InputStream;

import com.peldetec.pet.client.animation.CompanionAnimator;
import com.peldetec.pet.client.companion.CompanionManager;
import com.peldetec.pet.client.companion.CompanionMovement;
import com.peldetec.pet.client.config.ModConfig;
import com.peldetec.pet.client.util.MathUtil;

import net.minecraft.class_12249;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_5601;
import net.minecraft.class_630;
import net.minecraft.class_765;
import net.minecraft.class_7833;

import org.joml.Matrix4f;

/**
 * Main renderer for the companion
 */
public class CompanionRenderer {
    /**
     * Key passed to the model set in initialize; if that lookup throws, the error is logged, model
     * stays null, and render retries on the next frame.
     */
    public static final class_5601 COMPANION_LAYER = new class_5601(
            class_2960.method_60655("brainrotpet", "companion"), "main");
    /**
     * Shared by both drawing paths, because render builds one vertex consumer from it before
     * choosing between the OBJ mesh and the baked model.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("brainrotpet",
            "textures/entity/brainrotpet.png");
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static CompanionRenderer instance;

    private final CompanionAnimator animator;
    /**
     * Null until initialize bakes the layer. renderCompanionOBJ also reads its part angles, so
     * even the OBJ path needs it.
     */
    private CompanionModel model;
    /**
     * Null when the resource is missing or opening it threw. ObjModel's constructor catches its
     * own parse errors, so a malformed file can still give a non-null, partly filled mesh.
     */
    private ObjModel objModel;

    public static CompanionRenderer getInstance() {
        if (instance == null) {
            instance = new CompanionRenderer();
        }
        return instance;
    }

    public CompanionRenderer() {
        this.animator = new CompanionAnimator();
    }

    /**
     * Initialize the model with proper resources
     */
    public void initialize(class_5599 modelSet) {
        System.out.println("[PeldetecPet] Initializing companion model...");
        // The bake and the OBJ load sit in separate try blocks, so a failure in one does not stop
        // the other.
        try {
            class_630 root = modelSet.method_32072(COMPANION_LAYER);
            this.model = new CompanionModel(root);
            System.out.println("[PeldetecPet] Baked companion model layer successfully!");
        } catch (Exception e) {
            System.err.println("[PeldetecPet] Failed to bake companion model layer!");
            e.printStackTrace();
        }

        // The leading slash resolves the path from the classpath root, and a missing resource
        // yields null rather than an exception.
        try (InputStream in = CompanionRenderer.class.getResourceAsStream("/assets/brainrotpet/models/sakur.obj")) {
            if (in != null) {
                this.objModel = new ObjModel(in);
                System.out.println("[PeldetecPet] Loaded sakur.obj model successfully!");
            } else {
                System.err.println("[PeldetecPet] Failed to find sakur.obj model in resources!");
            }
        } catch (Exception e) {
            System.err.println("[PeldetecPet] Error loading sakur.obj model!");
            e.printStackTrace();
        }
    }

    /**
     * Render the companion
     */
    public void render(class_4587 matrices, class_4597 vertexConsumers, float tickDelta) {
        // Read every frame, so a toggled setting applies on the next frame.
        ModConfig config = ModConfig.getInstance();

        // Check if visible
        if (!config.companionVisible) {
            return;
        }

        class_310 client = class_310.method_1551();
        // field_1687 is also needed below for the light lookup.
        if (client.field_1687 == null || client.field_1724 == null) {
            return;
        }

        // Try to initialize if not done yet
        if (model == null) {
            // Runs on every frame until the bake succeeds, and each run loads the OBJ file again.
            initialize(client.method_31974());
        }

        if (model == null) {
            return;
        }

        CompanionMovement movement = CompanionManager.getInstance().getMovement();

        // Interpolate position
        double x = class_3532.method_16436(tickDelta, movement.getPrevPosition().field_1352,
                movement.getPosition().field_1352);
        // For example, with tickDelta 0.25, a previous x of 10 and a current x of 14, x becomes
        // 11.
        double y = class_3532.method_16436(tickDelta, movement.getPrevPosition().field_1351,
                movement.getPosition().field_1351);
        double z = class_3532.method_16436(tickDelta, movement.getPrevPosition().field_1350,
                movement.getPosition().field_1350);

        // Uses the same tickDelta as the position, so turning and moving stay in step between
        // ticks.
        float yaw = MathUtil.lerpAngle(tickDelta, movement.getPrevYaw(), movement.getYaw());

        // Get camera position
        class_4184 camera = client.field_1773.method_19418();
        class_243 cameraPos = camera.method_71156();
        // Offsets are relative to the camera. A companion at x 100.5 seen from a camera at x 98.5
        // gets renderX 2.0.
        double renderX = x - cameraPos.field_1352;
        double renderY = y - cameraPos.field_1351;
        double renderZ = z - cameraPos.field_1350;

        // Get lighting
        class_2338 companionPos = class_2338.method_49637(x, y + 1, z);
        int blockLight = client.field_1687.method_8314(class_1944.field_9282, companionPos);
        int skyLight = client.field_1687.method_8314(class_1944.field_9284, companionPos);
        // renderGroup in ObjModel later splits this packed value back into its low and high 16
        // bits.
        int light = class_765.method_23687(blockLight, skyLight);

        // Setup transformation
        matrices.method_22903();

        // Translate to position
        matrices.method_22904(renderX, renderY, renderZ);

        // Scale (1.16x the configured scale)
        float scale = (float) config.companionScale * 1.16f;
        // A companionScale of 1.0 gives 1.16, and 0.5 gives 0.58.
        matrices.method_22905(scale, scale, scale);

        // Apply yaw, then a 180-degree rotation around Z
        matrices.method_22907(class_7833.field_40716.rotationDegrees(-yaw));
        // For the OBJ path, this turn and the shift below undo ObjModel's Y flip. A raw vertex at
        // y 1.5 becomes 0.5 in sendVertex, -1.5 after the shift, and 1.5 again after this turn, so
        // the mesh stands upright with its x mirrored.
        matrices.method_22907(class_7833.field_40718.rotationDegrees(180.0f));

        // Shift the model down by 2 units
        matrices.method_46416(0, -2.0f, 0);

        // Apply animations
        animator.animate(model, movement, tickDelta);

        // Render companion vertices
        class_4588 vertexConsumer = vertexConsumers.method_73477(
                class_12249.method_75990(TEXTURE));

        if (objModel != null) {
            // -1 equals 0xFFFFFFFF, which renderGroup treats as opaque white, so the texture
            // colors are left unchanged.
            renderCompanionOBJ(matrices, vertexConsumer, light, class_4608.field_21444, -1);
        } else {
            model.render(matrices, vertexConsumer, light, class_4608.field_21444, -1);
        }

        // Restore matrix stack
        matrices.method_22909();

        // Render name tag
        if (config.showNameTag) {
            // Drawn after the pop, so the tag gets neither the companion's scale nor its rotation.
            renderNameTag(matrices, vertexConsumers, "Peldetec Pet", renderX, renderY, renderZ);
        }
    }

    /**
     * Helper to render the entire game companion using the configured OBJ meshes with joint animations.
     */
    private void renderCompanionOBJ(class_4587 matrices, class_4588 consumer, int light, int overlay, int color) {
        // 1. BODY (limbs below are nested inside the body transform)
        float pivotBodyX = 0.0f;
        float pivotBodyY = 1.0f;
        float pivotBodyZ = 0.0f;
        // This push is not popped until the end of the method, so every limb below inherits the
        // body's rotation. Each joint moves to its pivot, rotates and moves back, so it turns
        // about the pivot and not about the origin.
        matrices.method_22903();
        matrices.method_46416(pivotBodyX, pivotBodyY, pivotBodyZ);
        // The angles come from the baked parts that animator.animate posed just before this call.
        // Pitch and roll are negated and yaw is not, and every joint follows the same pattern.
        matrices.method_22907(class_7833.field_40714.rotation(-model.body.field_3654)); // Pitch
        matrices.method_22907(class_7833.field_40716.rotation(model.body.field_3675)); // Yaw
        matrices.method_22907(class_7833.field_40718.rotation(-model.body.field_3674)); // Roll
        matrices.method_46416(-pivotBodyX, -pivotBodyY, -pivotBodyZ);
        // A name absent from the file is skipped without error, so a renamed group simply stops
        // drawing.
        objModel.renderGroup("BodyHead", matrices, consumer, light, overlay, color);
        objModel.renderGroup("Brows", matrices, consumer, light, overlay, color);
        objModel.renderGroup("EyeR", matrices, consumer, light, overlay, color);
        objModel.renderGroup("EyeR_1", matrices, consumer, light, overlay, color);
        objModel.renderGroup("EyeLidR", matrices, consumer, light, overlay, color);
        objModel.renderGroup("EyeLidL", matrices, consumer, light, overlay, color);
        objModel.renderGroup("LowLip", matrices, consumer, light, overlay, color);
        objModel.renderGroup("TopLip", matrices, consumer, light, overlay, color);

        // 2. LEFT ARM
        float pivotLeftArmX = 0.390625f;
        float pivotLeftArmY = 0.54375005f;
        float pivotLeftArmZ = 0.015625f;
        // Each limb gets its own push and pop inside the body's, so limbs do not inherit each
        // other's rotation.
        matrices.method_22903();
        matrices.method_46416(pivotLeftArmX, pivotLeftArmY, pivotLeftArmZ);
        matrices.method_22907(class_7833.field_40714.rotation(-model.leftArm.field_3654));
        matrices.method_22907(class_7833.field_40716.rotation(model.leftArm.field_3675));
        matrices.method_22907(class_7833.field_40718.rotation(-model.leftArm.field_3674));
        matrices.method_46416(-pivotLeftArmX, -pivotLeftArmY, -pivotLeftArmZ);
        objModel.renderGroup("TopLeftArm", matrices, consumer, light, overlay, color);
        objModel.renderGroup("LowLeftArm", matrices, consumer, light, overlay, color);
        matrices.method_22909();

        // 3. RIGHT ARM (& STICK)
        float pivotRightArmX = -0.359375f;
        float pivotRightArmY = 0.54375005f;
        float pivotRightArmZ = 0.015625f;
        matrices.method_22903();
        matrices.method_46416(pivotRightArmX, pivotRightArmY, pivotRightArmZ);
        matrices.method_22907(class_7833.field_40714.rotation(-model.rightArm.field_3654));
        matrices.method_22907(class_7833.field_40716.rotation(model.rightArm.field_3675));
        matrices.method_22907(class_7833.field_40718.rotation(-model.rightArm.field_3674));
        matrices.method_46416(-pivotRightArmX, -pivotRightArmY, -pivotRightArmZ);
        objModel.renderGroup("TopRightArm", matrices, consumer, light, overlay, color);
        objModel.renderGroup("LowRightArm", matrices, consumer, light, overlay, color);
        // Drawn inside the right arm's transform, so the stick follows the arm.
        objModel.renderGroup("Stick", matrices, consumer, light, overlay, color);
        matrices.method_22909();

        // 4. LEFT LEG
        float pivotLeftLegX = 0.1875f;
        // Pivots are in the Y-flipped mesh space: y 1.375 lies at raw OBJ y 0.625 (2 - 1.375),
        // below the body pivot at 1.0. The arm pivot 0.54375 lies higher, near raw y 1.456.
        float pivotLeftLegY = 1.375f;
        float pivotLeftLegZ = 0.0f;
        matrices.method_22903();
        matrices.method_46416(pivotLeftLegX, pivotLeftLegY, pivotLeftLegZ);
        matrices.method_22907(class_7833.field_40714.rotation(-model.leftLeg.field_3654));
        matrices.method_22907(class_7833.field_40716.rotation(model.leftLeg.field_3675));
        matrices.method_22907(class_7833.field_40718.rotation(-model.leftLeg.field_3674));
        matrices.method_46416(-pivotLeftLegX, -pivotLeftLegY, -pivotLeftLegZ);
        objModel.renderGroup("TopLeftLeg", matrices, consumer, light, overlay, color);
        // Names must match the o or g names in the file exactly, spelling included.
        objModel.renderGroup("MidleLeftLeg", matrices, consumer, light, overlay, color);
        objModel.renderGroup("FootLeft", matrices, consumer, light, overlay, color);
        matrices.method_22909();

        // 5. RIGHT LEG
        float pivotRightLegX = -0.1875f;
        float pivotRightLegY = 1.375f;
        float pivotRightLegZ = 0.0f;
        matrices.method_22903();
        matrices.method_46416(pivotRightLegX, pivotRightLegY, pivotRightLegZ);
        matrices.method_22907(class_7833.field_40714.rotation(-model.rightLeg.field_3654));
        matrices.method_22907(class_7833.field_40716.rotation(model.rightLeg.field_3675));
        matrices.method_22907(class_7833.field_40718.rotation(-model.rightLeg.field_3674));
        matrices.method_46416(-pivotRightLegX, -pivotRightLegY, -pivotRightLegZ);
        objModel.renderGroup("TopRightLeg", matrices, consumer, light, overlay, color);
        objModel.renderGroup("MidleRightLeg", matrices, consumer, light, overlay, color);
        objModel.renderGroup("FootRight", matrices, consumer, light, overlay, color);
        matrices.method_22909();

        // Closes the body's push, leaving the stack as deep as it was on entry.
        matrices.method_22909();
    }

    /**
     * Render name tag above companion
     */
    private void renderNameTag(class_4587 matrices, class_4597 vertexConsumers, String text,
            double x, double y, double z) {
        class_310 client = class_310.method_1551();
        class_327 font = client.field_1772;
        class_4184 camera = client.field_1773.method_19418();

        matrices.method_22903();
        // The 3.0 offset is in world units and is not multiplied by companionScale.
        matrices.method_22904(x, y + 3.0, z); // Above the companion
        matrices.method_22907(camera.method_23767());
        // Each text unit becomes 0.025 world units, and the negative x and y values flip the
        // text's axes.
        matrices.method_22905(-0.025f, -0.025f, 0.025f);

        Matrix4f matrix4f = matrices.method_23760().method_23761();
        // The top byte 0x40 (64 of 255, about 25%) is the alpha, so this is a faint black
        // background.
        int backgroundColor = 0x40000000;
        // Centers the text on the companion: text 60 units wide starts at -30.
        float textX = -font.method_1727(text) / 2;

        // Render text
        font.method_27521(text, textX, 0, 0xFFFFFFFF, false, matrix4f,
                vertexConsumers, class_327.class_6415.field_33993, backgroundColor, 15728880);

        matrices.method_22909();
    }
}
