package qualeren.addon.resources;

/**
 * 动画资源
 */
public final class AnimIds
{
    /** 由左边出现动画 */
    public static final int left_in = 2130968576;

    /** 由左边消失动画 */
    public static final int left_out = 2130968577;

    /** 由右边出现动画 */
    public static final int right_in = 2130968578;

    /** 由右边消失动画 */
    public static final int right_out = 2130968579;
}
