package stats;

import i18n.I18NDescribable;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public enum StatsData implements Externalizable {

    TALNOVIO_ALPHA {

        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            synchronized (StatsData.class) {
                out.writeObject(tallies);
                out.writeObject(maxTallies);
                out.writeLong(getPlaytime(PlaytimeStat.TOTAL));
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            synchronized (StatsData.class) {
                tallies = (EnumMap<TallyStat, Long>) in.readObject();
                maxTallies = (EnumMap<MaxStat, HashMap<I18NDescribable, Long>>) in.readObject();
                totalPlaytime = in.readLong();
                totalPlaytimeMark = getPlaytime(PlaytimeStat.SESSION);
            }
        }
    };

    private static EnumMap<TallyStat, Long> tallies;
    private static EnumMap<MaxStat, HashMap<I18NDescribable, Long>> maxTallies;
    /**
     * The total playtime read from the save, in milliseconds.
     */
    private static long totalPlaytime;
    /**
     * The session playtime when {@code totalPlaytime} was read, in milliseconds.
     */
    private static long totalPlaytimeMark;
    private static final long sessionStart = System.currentTimeMillis();
    private static long pausedTime;

    static {
        tallies = new EnumMap<>(TallyStat.class);
        maxTallies = new EnumMap<>(MaxStat.class);
    }

    public static void addTally(TallyStat stat) {
        addTally(stat, 1);
    }

    public static synchronized void addTally(TallyStat stat, int amount) {
        tallies.merge(stat, (long) amount, Long::sum);
    }

    /**
     * Adds {@code amount} to the total of {@code key} for the stat.
     *
     * @param stat the stat
     * @param key the key, such as the speaking character or the eaten cake; may be {@code null}
     * @param amount the amount to add
     */
    public static synchronized void addTally(MaxStat stat, I18NDescribable key, int amount) {
        maxTallies.computeIfAbsent(stat, s -> new HashMap<>()).merge(key, (long) amount, Long::sum);
    }

    /**
     * Leaves time spent paused out of the playtime.
     *
     * @param millis the time spent paused, in milliseconds
     */
    public static synchronized void addPausedTime(long millis) {
        pausedTime += Math.min(millis, getPlaytime(PlaytimeStat.SESSION));
    }

    static synchronized long getTally(TallyStat stat) {
        return tallies.getOrDefault(stat, 0L);
    }

    /**
     * @param stat the stat
     * @return the key with the largest total, or {@code null} if there is none
     */
    static synchronized I18NDescribable getFavorite(MaxStat stat) {
        return maxTallies.getOrDefault(stat, new HashMap<>()).entrySet().stream()
                .max(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .orElse(null);
    }

    /**
     * @param stat the stat
     * @return the time played, in milliseconds
     */
    static synchronized long getPlaytime(PlaytimeStat stat) {
        long session = System.currentTimeMillis() - sessionStart - pausedTime;
        return switch (stat) {
            case SESSION -> session;
            case TOTAL -> totalPlaytime + session - totalPlaytimeMark;
        };
    }
}
