/*
 * Pairs a buffet time with a flag for whether that time is shown, as a value class whose equality
 * and hash cover both fields; Branch holds one of these or null.
 */
package app.branch;

public final class BuffetSetting {
    /**
     * Not final, yet only the constructor assigns it and no setter exists, so it stays fixed after
     * construction.
     */
    private int buffetTime;
    private boolean showTime;

    public BuffetSetting(int buffetTime, boolean isShowTime) {
        this.buffetTime = buffetTime;
        this.showTime = isShowTime;
    }

    public final int getBuffetTime() {
        return this.buffetTime;
    }

    public final boolean isShowTime() {
        return this.showTime;
    }

    @Override
    public String toString() {
        int buffetTime = this.buffetTime;
        boolean showTime = this.showTime;
        return "BuffetSetting(buffetTime=" + buffetTime + ", isShowTime=" + showTime + ")";
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BuffetSetting)) {
            return false;
        }
        if(this.buffetTime != ((BuffetSetting)other).buffetTime) {
            return false;
        }
        return this.showTime == ((BuffetSetting)other).showTime;
    }

    @Override
    public int hashCode() {
        int buffetTimeHash = Integer.hashCode(this.buffetTime);
        int showTimeHash = this.showTime ? 1 : 0;
        // For example, buffetTime 90 with showTime true hashes to 90 * 31 + 1 = 2791.
        return buffetTimeHash * 0x1F + showTimeHash;
    }
}
