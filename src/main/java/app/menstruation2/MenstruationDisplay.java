package app.menstruation2;

/**
 * 姨妈卡片显示数据
 */
public class MenstruationDisplay {
    public int type;//类型,1：经期第多少天，2：还有多少天下次经期
    public int dayCount;//经期第多少天，或距下次经期的天数
    /**
     * In seconds, matching startTime, since day counts divide differences by 86400.
     */
    public long date;//当前经期结束或下次经期开始的时间戳
}
