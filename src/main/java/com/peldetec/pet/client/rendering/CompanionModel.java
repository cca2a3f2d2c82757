/*
 * Declares a jointed figure made of one body part with two arms and two legs hung from it, and
 * draws that figure as a single tree. The static getTexturedModelData builds the layout. It takes
 * a root from a fresh class_5609, adds a "body" child under that root, then adds "left_arm",
 * "right_arm", "left_leg" and "right_leg" under body, and returns the result sized 256 by 256. A
 * CompanionModel is built around a class_630 root that has this shape, and its constructor walks
 * the tree by the same names. The strings in the builder and in the constructor must therefore
 * match exactly. The limb fields are public so outside code can reach them, while render draws
 * only from the root, so every child is drawn through it.
 */
package com.peldetec.pet.client.rendering;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Holds no state beyond the six part references, which are set once in the constructor and are all
 * final. A different root therefore needs a new instance; the existing parts cannot be re-pointed.
 */
public class CompanionModel {

    /**
     * Top of the part tree. It is kept private and used only by render, which draws through it
     * instead of through the individual parts.
     */
    private final class_630 root;
    /**
     * Found on root by the name "body" from getTexturedModelData. The four limbs are children of
     * this part, not of root.
     */
    public final class_630 body;
    /**
     * The limb fields are public so callers can reach each limb directly. They are the same
     * objects that render reaches through root, not separate copies.
     */
    public final class_630 leftArm;
    public final class_630 rightArm;
    public final class_630 leftLeg;
    public final class_630 rightLeg;

    /**
     * Expects root to have a child named "body", and body to have four children with the limb
     * names, which is the tree getTexturedModelData declares. Every lookup string here must equal
     * the name used there, character for character, or the lookup will not match the declared
     * part.
     */
    public CompanionModel(class_630 root) {
        this.root = root;
        // body must be found first, because each limb lookup below is made on it.
        this.body     = root.method_32086("body");
        // Searched on body rather than root, because getTexturedModelData adds every limb through
        // body.method_32117. Asking root for "left_arm" would not match that layout; the same
        // holds for the three lookups that follow.
        this.leftArm  = body.method_32086("left_arm");
        this.rightArm = body.method_32086("right_arm");
        this.leftLeg  = body.method_32086("left_leg");
        this.rightLeg = body.method_32086("right_leg");
    }

    /**
     * Builds the body with its arms and legs as children, on a 256x256 texture.
     */
    public static class_5607 getTexturedModelData() {
        // md collects every part declared in this method. Nothing is added to it directly; parts
        // reach it through the root taken from it on the next line, and this same md is passed to
        // class_5607.method_32110 at the end.
        class_5609 md = new class_5609();
        // Every part declared below hangs from this root, either directly (body) or through body
        // (the four limbs).
        class_5610 root = md.method_32111();

        // The result is kept in body because the four limbs are attached to it below. Throughout
        // this method each method_32101 call is followed by exactly one method_32097 call, so an
        // integer pair and its six floats belong together; adding or removing a box means adding
        // or removing both calls. The final argument, class_5603.method_32090(0, 16, 0), belongs
        // to body itself. The limb values further down, such as (3.0, 6.0, 0.0) for the left leg,
        // belong to children of body rather than of root.
        class_5610 body = root.method_32117("body", class_5606.method_32108()
            .method_32101(0, 0)
            .method_32097(5.0F, -24.0F, -5.0F, 1F, 24F, 10F)
            .method_32101(22, 0)
            .method_32097(-5.0F, -24.0F, -5.0F, 1F, 24F, 10F)
            .method_32101(44, 0)
            .method_32097(-5.0F, -24.0F, 5.0F, 10F, 24F, 1F)
            .method_32101(66, 0)
            .method_32097(-5.0F, -24.0F, -5.0F, 10F, 24F, 1F)
            .method_32101(88, 0)
            .method_32097(0.75F, -23.138F, -2.274F, 1F, 13F, 11F)
            .method_32101(112, 0)
            .method_32097(-0.75F, -23.138F, -2.274F, 1F, 13F, 11F)
            .method_32101(136, 0)
            .method_32097(-6.454F, -19.354F, -3.811F, 4F, 6F, 9F)
            .method_32101(162, 0)
            .method_32097(-1.603F, -18.585F, -1.955F, 4F, 6F, 9F)
            .method_32101(188, 0)
            .method_32097(2.722F, -19.354F, -3.811F, 4F, 6F, 9F)
            .method_32101(214, 0)
            .method_32097(-2.128F, -18.585F, -1.955F, 4F, 6F, 9F)
            .method_32101(0, 34)
            .method_32097(-6.454F, -18.895F, -2.855F, 9F, 4F, 10F)
            .method_32101(38, 34)
            .method_32097(-6.454F, -16.585F, -3.811F, 9F, 4F, 10F)
            .method_32101(76, 34)
            .method_32097(-2.128F, -18.895F, -2.855F, 9F, 4F, 10F)
            .method_32101(114, 34)
            .method_32097(-2.128F, -16.585F, -3.811F, 9F, 4F, 10F)
            .method_32101(152, 34)
            .method_32097(-0.75F, -22.37F, 3.935F, 2F, 9F, 5F)
            // top cap
            .method_32101(0, 48)
            .method_32097(-5.0F, -25.0F, -5.0F, 10F, 1F, 10F)
            // bottom cap
            .method_32101(40, 48)
            .method_32097(-5.0F, -1.0F, -5.0F, 10F, 1F, 10F)
            .method_32101(0, 69)
            .method_32097(-0.75F, -13.138F, 2.574F, 2F, 3F, 6F)
            .method_32101(16, 69)
            .method_32097(3.0F, -15.35F, 3.0F, 1F, 6F, 3F)
            .method_32101(24, 69)
            .method_32097(-3.0F, -15.35F, 3.0F, 1F, 6F, 3F)
            .method_32101(200, 69)
            .method_32097(-5.25F, -22.327F, 3.215F, 1F, 4F, 4F)
            .method_32101(210, 69)
            .method_32097(-0.25F, -22.327F, 3.215F, 1F, 4F, 4F)
            .method_32101(220, 69)
            .method_32097(5.25F, -22.327F, 3.215F, 1F, 4F, 4F)
            .method_32101(230, 69)
            .method_32097(0.25F, -22.327F, 3.215F, 1F, 4F, 4F)
            .method_32101(240, 69)
            .method_32097(-3.0F, -15.35F, 6.0F, 6F, 6F, 1F)
            .method_32101(160, 78)
            .method_32097(-6.454F, -15.585F, 4.511F, 5F, 3F, 3F)
            .method_32101(176, 78)
            .method_32097(1.603F, -15.585F, 4.511F, 5F, 3F, 3F)
            .method_32101(56, 92)
            .method_32097(-3.0F, -16.35F, 3.0F, 6F, 1F, 3F)
            .method_32101(74, 92)
            .method_32097(-3.0F, -10.35F, 3.0F, 6F, 1F, 3F)
            .method_32101(92, 92)
            .method_32097(-5.25F, -22.095F, 4.983F, 5F, 2F, 2F)
            .method_32101(106, 92)
            .method_32097(-5.25F, -20.327F, 4.983F, 5F, 2F, 2F)
            .method_32101(120, 92)
            .method_32097(0.25F, -22.095F, 4.983F, 5F, 2F, 2F)
            .method_32101(134, 92)
            .method_32097(0.25F, -20.327F, 4.983F, 5F, 2F, 2F)
            .method_32101(0, 96)
            .method_32097(-5.25F, -21.688F, 6.055F, 5F, 2F, 1F)
            .method_32101(12, 96)
            .method_32097(0.25F, -21.688F, 6.055F, 5F, 2F, 1F)
            .method_32101(96, 78)
            .method_32097(-4.25F, -19.0F, 3.3F, 1F, 3F, 3F)
            .method_32101(104, 78)
            .method_32097(-1.25F, -19.0F, 3.3F, 1F, 3F, 3F)
            .method_32101(220, 84)
            .method_32097(-4.25F, -20.0F, 3.3F, 3F, 1F, 3F)
            .method_32101(232, 84)
            .method_32097(-4.25F, -17.0F, 3.3F, 3F, 1F, 3F)
            .method_32101(244, 84)
            .method_32097(-4.25F, -19.0F, 6.3F, 3F, 3F, 1F)
            .method_32101(24, 96)
            .method_32097(-3.75F, -18.2F, 6.45F, 2F, 2F, 1F)
            .method_32101(112, 78)
            .method_32097(4.25F, -19.0F, 3.3F, 1F, 3F, 3F)
            .method_32101(120, 78)
            .method_32097(1.25F, -19.0F, 3.3F, 1F, 3F, 3F)
            .method_32101(0, 88)
            .method_32097(1.25F, -20.0F, 3.3F, 3F, 1F, 3F)
            .method_32101(12, 88)
            .method_32097(1.25F, -17.0F, 3.3F, 3F, 1F, 3F)
            .method_32101(24, 88)
            .method_32097(1.25F, -19.0F, 6.3F, 3F, 3F, 1F)
            .method_32101(30, 96)
            .method_32097(1.75F, -18.2F, 6.45F, 2F, 2F, 1F)
            .method_32101(232, 48)
            .method_32097(-4.4F, -21.135F, 2.157F, 1F, 5F, 5F)
            .method_32101(244, 48)
            .method_32097(-1.1F, -21.135F, 2.157F, 1F, 5F, 5F)
            .method_32101(72, 69)
            .method_32097(-4.4F, -17.559F, 2.581F, 1F, 4F, 4F)
            .method_32101(82, 69)
            .method_32097(-1.1F, -17.559F, 2.581F, 1F, 4F, 4F)
            .method_32101(32, 88)
            .method_32097(-4.4F, -15.559F, 4.561F, 3F, 2F, 2F)
            .method_32101(42, 88)
            .method_32097(-4.4F, -17.681F, 4.703F, 3F, 2F, 2F)
            .method_32101(52, 88)
            .method_32097(-4.4F, -18.135F, 4.278F, 3F, 2F, 2F)
            .method_32101(62, 88)
            .method_32097(-4.4F, -20.61F, 4.632F, 3F, 2F, 2F)
            .method_32101(0, 59)
            .method_32097(4.4F, -21.135F, 2.157F, 1F, 5F, 5F)
            .method_32101(12, 59)
            .method_32097(1.1F, -21.135F, 2.157F, 1F, 5F, 5F)
            .method_32101(92, 69)
            .method_32097(4.4F, -17.559F, 2.581F, 1F, 4F, 4F)
            .method_32101(102, 69)
            .method_32097(1.1F, -17.559F, 2.581F, 1F, 4F, 4F)
            .method_32101(72, 88)
            .method_32097(1.1F, -18.135F, 4.278F, 3F, 2F, 2F)
            .method_32101(82, 88)
            .method_32097(1.1F, -20.61F, 4.632F, 3F, 2F, 2F)
            .method_32101(92, 88)
            .method_32097(1.1F, -15.559F, 4.561F, 3F, 2F, 2F)
            .method_32101(102, 88)
            .method_32097(1.1F, -17.681F, 4.703F, 3F, 2F, 2F)
            .method_32101(192, 78)
            .method_32097(-1.5F, -11.75F, 3.75F, 1F, 2F, 3F)
            .method_32101(200, 78)
            .method_32097(1.5F, -11.75F, 3.75F, 1F, 2F, 3F)
            .method_32101(112, 88)
            .method_32097(-1.5F, -12.25F, 3.75F, 3F, 1F, 3F)
            .method_32101(124, 88)
            .method_32097(-1.5F, -10.75F, 3.75F, 3F, 1F, 3F)
            .method_32101(36, 96)
            .method_32097(-1.5F, -11.75F, 6.75F, 3F, 2F, 1F)
            .method_32101(136, 88)
            .method_32097(-2.5F, -12.95F, 3.5F, 5F, 1F, 3F)
            .method_32101(152, 88)
            .method_32097(-2.5F, -12.25F, 3.5F, 5F, 1F, 3F)
            .method_32101(168, 88)
            .method_32097(-2.5F, -12.25F, 3.5F, 1F, 1F, 3F)
            .method_32101(176, 88)
            .method_32097(2.5F, -12.25F, 3.5F, 1F, 1F, 3F)
            .method_32101(100, 96)
            .method_32097(-2.5F, -12.25F, 6.5F, 5F, 1F, 1F),
            class_5603.method_32090(0,16,0));

        // ---- Arms ----
        body.method_32117("left_arm", class_5606.method_32108()
            .method_32101(80, 48)
            .method_32097(0.75F, -4.0F, -1.25F, 1F, 8F, 2F)
            .method_32101(86, 48)
            .method_32097(-1.25F, -4.0F, -1.25F, 1F, 8F, 2F)
            .method_32101(24, 59)
            .method_32097(-1.25F, -4.0F, 0.75F, 2F, 8F, 1F)
            .method_32101(30, 59)
            .method_32097(-1.25F, -4.0F, -1.25F, 2F, 8F, 1F)
            .method_32101(0, 78)
            .method_32097(1.0F, -4.0F, -1.5F, 1F, 3F, 3F)
            .method_32101(8, 78)
            .method_32097(-1.5F, -4.0F, -1.5F, 1F, 3F, 3F)
            .method_32101(208, 78)
            .method_32097(-1.5F, -4.0F, 1.0F, 3F, 3F, 1F)
            .method_32101(216, 78)
            .method_32097(-1.5F, -4.0F, -1.5F, 3F, 3F, 1F)
            .method_32101(224, 78)
            .method_32097(-1.5F, -4.5F, -1.5F, 3F, 1F, 3F)
            .method_32101(236, 78)
            .method_32097(-1.5F, -2.0F, -1.5F, 3F, 1F, 3F)
            .method_32101(148, 92)
            .method_32097(-1.25F, -5.0F, -1.25F, 2F, 1F, 2F)
            .method_32101(156, 92)
            .method_32097(-1.25F, 3.0F, -1.25F, 2F, 1F, 2F)
            .method_32101(92, 48)
            .method_32097(0.75F, 5.0F, -1.25F, 1F, 8F, 2F)
            .method_32101(98, 48)
            .method_32097(-1.25F, 5.0F, -1.25F, 1F, 8F, 2F)
            .method_32101(36, 59)
            .method_32097(-1.25F, 5.0F, 0.75F, 2F, 8F, 1F)
            .method_32101(42, 59)
            .method_32097(-1.25F, 5.0F, -1.25F, 2F, 8F, 1F)
            .method_32101(16, 78)
            .method_32097(1.0F, 10.8F, -1.5F, 1F, 3F, 3F)
            .method_32101(24, 78)
            .method_32097(-1.5F, 10.8F, -1.5F, 1F, 3F, 3F)
            .method_32101(32, 78)
            .method_32097(1.0F, 2.0F, -1.5F, 1F, 3F, 3F)
            .method_32101(40, 78)
            .method_32097(-1.5F, 2.0F, -1.5F, 1F, 3F, 3F)
            .method_32101(248, 78)
            .method_32097(-1.5F, 10.8F, 1.0F, 3F, 3F, 1F)
            .method_32101(0, 84)
            .method_32097(-1.5F, 10.8F, -1.5F, 3F, 3F, 1F)
            .method_32101(8, 84)
            .method_32097(-1.5F, 10.3F, -1.5F, 3F, 1F, 3F)
            .method_32101(20, 84)
            .method_32097(-1.5F, 12.8F, -1.5F, 3F, 1F, 3F)
            .method_32101(32, 84)
            .method_32097(-1.5F, 2.0F, 1.0F, 3F, 3F, 1F)
            .method_32101(40, 84)
            .method_32097(-1.5F, 2.0F, -1.5F, 3F, 3F, 1F)
            .method_32101(48, 84)
            .method_32097(-1.5F, 1.5F, -1.5F, 3F, 1F, 3F)
            .method_32101(60, 84)
            .method_32097(-1.5F, 4.0F, -1.5F, 3F, 1F, 3F)
            .method_32101(164, 92)
            .method_32097(-1.25F, 4.0F, -1.25F, 2F, 1F, 2F)
            .method_32101(172, 92)
            .method_32097(-1.25F, 12.0F, -1.25F, 2F, 1F, 2F),
            class_5603.method_32090(6.25F, -7.3F, 0.25F));  // left arm

        // Starts with the same float sets as the left arm, but the two side boxes of each pair
        // come in swapped order. For example, the first two boxes here begin at -1.25 and then
        // 0.75, while on the left arm they begin at 0.75 and then -1.25. After the (204, 92) entry
        // it has further boxes that the left arm lacks, and their third float reaches as far as
        // 18.5. Its last argument begins at -5.75 while the left arm's begins at 6.25. The two
        // values are 12 apart and centred on 0.25 rather than 0, so changing one arm's value alone
        // shifts that spacing.
        body.method_32117("right_arm", class_5606.method_32108()
            .method_32101(104, 48)
            .method_32097(-1.25F, -4.0F, -1.25F, 1F, 8F, 2F)
            .method_32101(110, 48)
            .method_32097(0.75F, -4.0F, -1.25F, 1F, 8F, 2F)
            .method_32101(48, 59)
            .method_32097(-1.25F, -4.0F, 0.75F, 2F, 8F, 1F)
            .method_32101(54, 59)
            .method_32097(-1.25F, -4.0F, -1.25F, 2F, 8F, 1F)
            .method_32101(48, 78)
            .method_32097(-1.5F, -4.0F, -1.5F, 1F, 3F, 3F)
            .method_32101(56, 78)
            .method_32097(1.0F, -4.0F, -1.5F, 1F, 3F, 3F)
            .method_32101(72, 84)
            .method_32097(-1.5F, -4.0F, 1.0F, 3F, 3F, 1F)
            .method_32101(80, 84)
            .method_32097(-1.5F, -4.0F, -1.5F, 3F, 3F, 1F)
            .method_32101(88, 84)
            .method_32097(-1.5F, -4.5F, -1.5F, 3F, 1F, 3F)
            .method_32101(100, 84)
            .method_32097(-1.5F, -2.0F, -1.5F, 3F, 1F, 3F)
            .method_32101(180, 92)
            .method_32097(-1.25F, -5.0F, -1.25F, 2F, 1F, 2F)
            .method_32101(188, 92)
            .method_32097(-1.25F, 3.0F, -1.25F, 2F, 1F, 2F)
            .method_32101(116, 48)
            .method_32097(-1.25F, 5.0F, -1.25F, 1F, 8F, 2F)
            .method_32101(122, 48)
            .method_32097(0.75F, 5.0F, -1.25F, 1F, 8F, 2F)
            .method_32101(60, 59)
            .method_32097(-1.25F, 5.0F, 0.75F, 2F, 8F, 1F)
            .method_32101(66, 59)
            .method_32097(-1.25F, 5.0F, -1.25F, 2F, 8F, 1F)
            .method_32101(64, 78)
            .method_32097(-1.5F, 10.8F, -1.5F, 1F, 3F, 3F)
            .method_32101(72, 78)
            .method_32097(1.0F, 10.8F, -1.5F, 1F, 3F, 3F)
            .method_32101(80, 78)
            .method_32097(-1.5F, 2.0F, -1.5F, 1F, 3F, 3F)
            .method_32101(88, 78)
            .method_32097(1.0F, 2.0F, -1.5F, 1F, 3F, 3F)
            .method_32101(112, 84)
            .method_32097(-1.5F, 10.8F, 1.0F, 3F, 3F, 1F)
            .method_32101(120, 84)
            .method_32097(-1.5F, 10.8F, -1.5F, 3F, 3F, 1F)
            .method_32101(128, 84)
            .method_32097(-1.5F, 10.3F, -1.5F, 3F, 1F, 3F)
            .method_32101(140, 84)
            .method_32097(-1.5F, 12.8F, -1.5F, 3F, 1F, 3F)
            .method_32101(152, 84)
            .method_32097(-1.5F, 2.0F, 1.0F, 3F, 3F, 1F)
            .method_32101(160, 84)
            .method_32097(-1.5F, 2.0F, -1.5F, 3F, 3F, 1F)
            .method_32101(168, 84)
            .method_32097(-1.5F, 1.5F, -1.5F, 3F, 1F, 3F)
            .method_32101(180, 84)
            .method_32097(-1.5F, 4.0F, -1.5F, 3F, 1F, 3F)
            .method_32101(196, 92)
            .method_32097(-1.25F, 4.0F, -1.25F, 2F, 1F, 2F)
            .method_32101(204, 92)
            .method_32097(-1.25F, 12.0F, -1.25F, 2F, 1F, 2F)
            .method_32101(128, 48)
            .method_32097(-1.0F, 11.3F, -4.0F, 1F, 2F, 8F)
            .method_32101(146, 48)
            .method_32097(0.5F, 11.3F, -4.0F, 1F, 2F, 8F)
            .method_32101(164, 48)
            .method_32097(-1.25F, 11.55F, 3.5F, 1F, 2F, 8F)
            .method_32101(182, 48)
            .method_32097(0.75F, 11.55F, 3.5F, 1F, 2F, 8F)
            .method_32101(200, 48)
            .method_32097(-1.5F, 10.8F, 11.0F, 1F, 3F, 7F)
            .method_32101(216, 48)
            .method_32097(1.0F, 10.8F, 11.0F, 1F, 3F, 7F)
            .method_32101(72, 59)
            .method_32097(-1.0F, 10.8F, -4.0F, 2F, 1F, 8F)
            .method_32101(92, 59)
            .method_32097(-1.0F, 12.3F, -4.0F, 2F, 1F, 8F)
            .method_32101(112, 59)
            .method_32097(-1.25F, 10.55F, 3.5F, 2F, 1F, 8F)
            .method_32101(132, 59)
            .method_32097(-1.25F, 12.55F, 3.5F, 2F, 1F, 8F)
            .method_32101(32, 69)
            .method_32097(-1.5F, 10.3F, 11.0F, 3F, 1F, 7F)
            .method_32101(52, 69)
            .method_32097(-1.5F, 12.8F, 11.0F, 3F, 1F, 7F)
            .method_32101(192, 84)
            .method_32097(-1.25F, 11.55F, -4.1F, 1F, 2F, 2F)
            .method_32101(198, 84)
            .method_32097(0.75F, 11.55F, -4.1F, 1F, 2F, 2F)
            .method_32101(204, 84)
            .method_32097(-1.5F, 10.8F, 18.5F, 3F, 3F, 1F)
            .method_32101(212, 84)
            .method_32097(-1.5F, 10.8F, 11.0F, 3F, 3F, 1F)
            .method_32101(212, 92)
            .method_32097(-1.25F, 11.55F, -2.6F, 2F, 2F, 1F)
            .method_32101(218, 92)
            .method_32097(-1.25F, 11.55F, -4.1F, 2F, 2F, 1F)
            .method_32101(224, 92)
            .method_32097(-1.25F, 10.55F, -4.1F, 2F, 1F, 2F)
            .method_32101(232, 92)
            .method_32097(-1.25F, 12.55F, -4.1F, 2F, 1F, 2F)
            .method_32101(240, 92)
            .method_32097(-1.25F, 11.55F, 3.5F, 2F, 2F, 1F),
            class_5603.method_32090(-5.75F, -7.3F, 0.25F));  // right arm

        // ---- Legs ----
        body.method_32117("left_leg", class_5606.method_32108()
            .method_32101(178, 34)
            .method_32097(1.0F, -8.0F, -1.0F, 1F, 10F, 2F)
            .method_32101(184, 34)
            .method_32097(-1.0F, -8.0F, -1.0F, 1F, 10F, 2F)
            .method_32101(218, 34)
            .method_32097(-1.0F, -8.0F, 1.0F, 2F, 10F, 1F)
            .method_32101(224, 34)
            .method_32097(-1.0F, -8.0F, -1.0F, 2F, 10F, 1F)
            .method_32101(72, 96)
            .method_32097(-1.0F, 1.0F, -1.0F, 2F, 1F, 2F)
            .method_32101(230, 34)
            .method_32097(1.5F, 2.0F, -1.5F, 1F, 8F, 3F)
            .method_32101(238, 34)
            .method_32097(-1.5F, 2.0F, -1.5F, 1F, 8F, 3F)
            .method_32101(200, 59)
            .method_32097(-1.5F, 2.0F, 1.5F, 3F, 8F, 1F)
            .method_32101(208, 59)
            .method_32097(-1.5F, 2.0F, -1.5F, 3F, 8F, 1F)
            .method_32101(144, 78)
            .method_32097(1.25F, 0.25F, -0.25F, 1F, 3F, 3F)
            .method_32101(152, 78)
            .method_32097(-1.25F, 0.25F, -0.25F, 1F, 3F, 3F)
            .method_32101(246, 88)
            .method_32097(-1.25F, 0.25F, 2.25F, 2F, 3F, 1F)
            .method_32101(0, 92)
            .method_32097(-1.25F, 0.25F, -0.25F, 3F, 3F, 1F)
            .method_32101(8, 92)
            .method_32097(-1.25F, -0.25F, -0.25F, 3F, 1F, 3F)
            .method_32101(20, 92)
            .method_32097(-1.25F, 2.25F, -0.25F, 3F, 1F, 3F)
            .method_32101(32, 92)
            .method_32097(-1.5F, 1.0F, -1.5F, 3F, 1F, 3F)
            .method_32101(44, 92)
            .method_32097(-1.5F, 9.0F, -1.5F, 3F, 1F, 3F)
            .method_32101(216, 59)
            .method_32097(1.75F, 8.0F, 0.0F, 1F, 2F, 7F)
            .method_32101(232, 59)
            .method_32097(-1.75F, 8.0F, 0.0F, 1F, 2F, 7F)
            .method_32101(156, 69)
            .method_32097(-1.75F, 7.5F, 0.0F, 4F, 1F, 7F)
            .method_32101(178, 69)
            .method_32097(-1.75F, 9.0F, 0.0F, 4F, 1F, 7F)
            .method_32101(80, 96)
            .method_32097(-1.75F, 8.0F, 7.0F, 4F, 2F, 1F)
            .method_32101(90, 96)
            .method_32097(-1.75F, 8.0F, 0.0F, 4F, 2F, 1F),
            class_5603.method_32090(3.0F, 6.0F, 0.0F));  // left leg

        // Follows the left leg's float sets with paired side boxes in swapped order. For example,
        // the first two boxes here begin at -1.0 and then 1.0, while the left leg's begin at 1.0
        // and then -1.0. Its last argument is (-3.0, 6.0, 0.0) against (3.0, 6.0, 0.0), so the
        // legs sit evenly about 0, unlike the arms. Some boxes, such as the two that start at
        // (-1.75, 7.5, 0.0) and (-1.75, 9.0, 0.0) with a first size of 4F, have identical floats
        // in both legs. The integer pairs differ from the left leg's throughout; for example, this
        // leg starts at (166, 34) where the left starts at (178, 34).
        body.method_32117("right_leg", class_5606.method_32108()
            .method_32101(166, 34)
            .method_32097(-1.0F, -8.0F, -1.0F, 1F, 10F, 2F)
            .method_32101(172, 34)
            .method_32097(1.0F, -8.0F, -1.0F, 1F, 10F, 2F)
            .method_32101(190, 34)
            .method_32097(-1.0F, -8.0F, 1.0F, 2F, 10F, 1F)
            .method_32101(196, 34)
            .method_32097(-1.0F, -8.0F, -1.0F, 2F, 10F, 1F)
            .method_32101(44, 96)
            .method_32097(-1.0F, 1.0F, -1.0F, 2F, 1F, 2F)
            .method_32101(202, 34)
            .method_32097(-1.5F, 2.0F, -1.5F, 1F, 8F, 3F)
            .method_32101(210, 34)
            .method_32097(1.5F, 2.0F, -1.5F, 1F, 8F, 3F)
            .method_32101(152, 59)
            .method_32097(-1.5F, 2.0F, 1.5F, 3F, 8F, 1F)
            .method_32101(160, 59)
            .method_32097(-1.5F, 2.0F, -1.5F, 3F, 8F, 1F)
            .method_32101(128, 78)
            .method_32097(-1.25F, 0.25F, -0.25F, 1F, 3F, 3F)
            .method_32101(136, 78)
            .method_32097(1.25F, 0.25F, -0.25F, 1F, 3F, 3F)
            .method_32101(184, 88)
            .method_32097(-1.25F, 0.25F, 2.25F, 2F, 3F, 1F)
            .method_32101(190, 88)
            .method_32097(-1.25F, 0.25F, -0.25F, 3F, 3F, 1F)
            .method_32101(198, 88)
            .method_32097(-1.25F, -0.25F, -0.25F, 3F, 1F, 3F)
            .method_32101(210, 88)
            .method_32097(-1.25F, 2.25F, -0.25F, 3F, 1F, 3F)
            .method_32101(222, 88)
            .method_32097(-1.5F, 1.0F, -1.5F, 3F, 1F, 3F)
            .method_32101(234, 88)
            .method_32097(-1.5F, 9.0F, -1.5F, 3F, 1F, 3F)
            .method_32101(168, 59)
            .method_32097(-1.75F, 8.0F, 0.0F, 1F, 2F, 7F)
            .method_32101(184, 59)
            .method_32097(1.75F, 8.0F, 0.0F, 1F, 2F, 7F)
            .method_32101(112, 69)
            .method_32097(-1.75F, 7.5F, 0.0F, 4F, 1F, 7F)
            .method_32101(134, 69)
            .method_32097(-1.75F, 9.0F, 0.0F, 4F, 1F, 7F)
            .method_32101(52, 96)
            .method_32097(-1.75F, 8.0F, 7.0F, 4F, 2F, 1F)
            .method_32101(62, 96)
            .method_32097(-1.75F, 8.0F, 0.0F, 4F, 2F, 1F),
            class_5603.method_32090(-3.0F, 6.0F, 0.0F));  // right leg

        // Passes md, which by now holds root, body and all four limbs, together with 256 and 256,
        // the texture size the method comment states. Every integer pair above lies between 0 and
        // 248 in its first value and between 0 and 96 in its second. New pairs should stay within
        // the 256 by 256 size given here.
        return class_5607.method_32110(md, 256, 256);
    }

    /**
     * Renders the root part, which draws the body together with its arms and legs.
     */
    public void render(class_4587 matrices, class_4588 consumer, int light, int overlay, int color) {
        // Draws the whole tree with one call on root, so body and the limbs are never drawn one by
        // one from here. matrices, consumer, light, overlay and color are handed on unchanged.
        root.method_22699(matrices, consumer, light, overlay, color);
    }
}
