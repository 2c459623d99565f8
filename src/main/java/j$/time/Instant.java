/*
 * An immutable point on the time line, held as whole seconds since the epoch plus a nano-of-second
 * offset. The factories q (milliseconds), r (seconds) and s (seconds plus a nano adjustment)
 * normalise with floor division and all end in create, which range-checks the seconds and reuses
 * the shared zero instant c. Unit arithmetic in f sends sub-second units to plusSecondsAndNanos
 * and larger ones to u; both end in s for normalising. Field reads and writes in a, j and b
 * support only the four ChronoFields listed in i. compareTo and v order instants and convert them
 * back to milliseconds.
 */
package j$.time;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQueries;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.TemporalUnit;
import j$.time.temporal.UnsupportedTemporalTypeException;
import j$.time.temporal.ValueRange;

import java.io.Serializable;

public final class Instant implements Temporal, TemporalAdjuster, Comparable<Instant>, Serializable {
    /**
     * c is the zero instant, 0 seconds and 0 nanos; create returns it for that value instead of
     * allocating a new one.
     */
    public static final Instant c;
    private final long seconds;
    /**
     * Through the factories nanos stays within 0 to 999,999,999 and always counts forward from
     * seconds, even when seconds is negative: half a second before the epoch is seconds -1 with
     * nanos 500,000,000.
     */
    private final int nanos;

    static {
        c = new Instant(0L, 0);
        s(-31557014167219200L, 0L);
        s(31556889864403199L, 999999999L);
    }

    private Instant(long epochSecond, int nanos) {
        this.seconds = epochSecond;
        this.nanos = nanos;
    }

    private static Instant create(long seconds, int nanoOfSecond) {
        // The bitwise OR is zero only when both values are zero.
        if ((seconds | nanoOfSecond) == 0) {
            return c;
        }
        // Only the seconds are range-checked here; instants outside the bounds throw
        // DateTimeException.
        if (seconds < -31557014167219200L || seconds > 31556889864403199L) {
            throw new DateTimeException("Instant exceeds minimum or maximum instant");
        }
        return new Instant(seconds, nanoOfSecond);
    }

    public static Instant q(long epochMilli) {
        // Floor division keeps the nanos non-negative: q(-1) gives seconds -1 and nanos
        // 999,000,000, not seconds 0 and nanos -1,000,000.
        return create(Math.floorDiv(epochMilli, 1000L), ((int) Math.floorMod(epochMilli, 1000L)) * 1000000);
    }

    public static Instant r(long seconds) {
        return create(seconds, 0);
    }

    public static Instant s(long epochSecond, long nanoAdjustment) {
        // Any nano adjustment, even a negative one or one above a second, is folded into whole
        // seconds: s(5, -1) gives (4, 999,999,999) and s(0, 1,500,000,000) gives (1, 500,000,000);
        // overflowing seconds throw ArithmeticException.
        return create(Math.addExact(epochSecond, Math.floorDiv(nanoAdjustment, 1000000000L)), (int) Math.floorMod(nanoAdjustment, 1000000000L));
    }

    private Instant plusSecondsAndNanos(long secondsToAdd, long nanosToAdd) {
        if ((secondsToAdd | nanosToAdd) == 0) {
            return this;
        }
        // Whole seconds of nanosToAdd are moved over by truncating division, and the remainder,
        // which may be negative, is normalised by s; e.g. 10 s and 900,000,000 ns plus 200,000,000
        // ns becomes s(10, 1,100,000,000), which is 11 s and 100,000,000 ns.
        long epochSec = Math.addExact(Math.addExact(seconds, secondsToAdd), nanosToAdd / 1000000000);
        return s(epochSec, (long) nanos + (nanosToAdd % 1000000000));
    }

    @Override
    public final int a(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case NANO_OF_SECOND:
                    return nanos;
                case MICRO_OF_SECOND:
                    return nanos / 1000;
                case MILLI_OF_SECOND:
                    return nanos / 1000000;
                case INSTANT_SECONDS:
                    // range is checked, the field is still reported as unsupported
                    ChronoField.INSTANT_SECONDS.j(seconds);
                default:
                    throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
            }
        }
        return Temporal.super.e(field).a(field.h(this), field);
    }

    public OffsetDateTime atOffset(ZoneOffset offset) {
        return OffsetDateTime.n(this, offset);
    }

    @Override
    public final Temporal b(long newValue, TemporalField field) {
        Instant instant;
        if (field instanceof ChronoField) {
            ChronoField f = (ChronoField) field;
            f.k(newValue);
            int nval;
            switch (f) {
                case NANO_OF_SECOND:
                    // Each case returns this when the value is unchanged, so no new object is
                    // made.
                    if (newValue != nanos) {
                        instant = create(seconds, (int) newValue);
                        break;
                    }
                    instant = this;
                    break;
                case MICRO_OF_SECOND:
                    // A micro value replaces the whole nano field, so digits below a microsecond
                    // are dropped: 250 becomes 250,000 nanos.
                    nval = ((int) newValue) * 1000;
                    if (nval != nanos) {
                        instant = create(seconds, nval);
                        break;
                    }
                    instant = this;
                    break;
                case MILLI_OF_SECOND:
                    nval = ((int) newValue) * 1000000;
                    if (nval != nanos) {
                        instant = create(seconds, nval);
                        break;
                    }
                    instant = this;
                    break;
                case INSTANT_SECONDS:
                    if (newValue != seconds) {
                        instant = create(newValue, nanos);
                        break;
                    }
                    instant = this;
                    break;
                default:
                    throw new UnsupportedTemporalTypeException("Unsupported field: " + field);

            }
        } else {
            instant = (Instant) field.i(this, newValue);
        }
        return instant;
    }

    @Override
    public final Temporal d(i_2 adjuster) {
        return (Instant) adjuster.h(this);
    }

    @Override
    public final ValueRange e(TemporalField field) {
        return Temporal.super.e(field);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Instant) {
            Instant instant = (Instant) obj;
            if (seconds != instant.seconds || nanos != instant.nanos) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Temporal f(long amountToAdd, TemporalUnit unit) {
        if (unit instanceof ChronoUnit) {
            switch ((ChronoUnit) unit) {
                case NANOS:
                    return plusSecondsAndNanos(0, amountToAdd);
                case MICROS:
                    // The amount is split into whole seconds and leftover nanos before adding,
                    // e.g. 2,500,000 micros become 2 seconds and 500,000,000 nanos; a negative
                    // leftover is settled by s.
                    return plusSecondsAndNanos(amountToAdd / 1000000, (amountToAdd % 1000000) * 1000);
                case MILLIS:
                    return plusSecondsAndNanos(amountToAdd / 1000, (amountToAdd % 1000) * 1000000);
                case SECONDS:
                    return u(amountToAdd);
                case MINUTES:
                    // multiplyExact throws ArithmeticException when the converted seconds overflow
                    // a long, before anything is added.
                    return u(Math.multiplyExact(amountToAdd, 60L));
                case HOURS:
                    return u(Math.multiplyExact(amountToAdd, 3600L));
                case HALF_DAYS:
                    return u(Math.multiplyExact(amountToAdd, 43200L));
                case DAYS:
                    return u(Math.multiplyExact(amountToAdd, 86400L));
                default:
                    throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);

            }
        }
        return (Instant) unit.b(this, amountToAdd);
    }

    @Override
    public final Temporal h(Temporal temporal) {
        // The target first gets the seconds, then the nanos, through its own b.
        return temporal.b(seconds, ChronoField.INSTANT_SECONDS).b(nanos, ChronoField.NANO_OF_SECOND);
    }

    @Override
    public final int hashCode() {
        long s = seconds;
        // The seconds are folded into an int by XOR of their high and low halves, then 51 times
        // nanos is added, so equal instants always hash alike.
        return (51 * nanos) + ((int) (s ^ (s >>> 32)));
    }

    @Override
    public final boolean i(TemporalField field) {
        if (field instanceof ChronoField) {
            return field == ChronoField.INSTANT_SECONDS || field == ChronoField.NANO_OF_SECOND || field == ChronoField.MICRO_OF_SECOND || field == ChronoField.MILLI_OF_SECOND;
        }
        return field != null && field.b(this);
    }

    @Override
    public final long j(TemporalField field) {
        if (field instanceof ChronoField) {
            int delta;
            switch ((ChronoField) field) {
                case NANO_OF_SECOND:
                    delta = nanos;
                    break;
                case MICRO_OF_SECOND:
                    delta = nanos / 1000;
                    break;
                case MILLI_OF_SECOND:
                    delta = nanos / 1000000;
                    break;
                case INSTANT_SECONDS:
                    // Unlike a, which returns an int, this returns the full seconds as a long.
                    return seconds;
                default:
                    throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
            }
            return delta;
        }
        return field.h(this);
    }

    @Override
    public final Object k(TemporalQuery query) {
        // The precision query is answered with NANOS; the six queries listed next get null, and
        // any other query is asked to compute itself from this instant.
        if (query == TemporalQueries.e()) {
            return ChronoUnit.NANOS;
        }
        if (query == TemporalQueries.a() || query == TemporalQueries.g() || query == TemporalQueries.f() || query == TemporalQueries.d() || query == TemporalQueries.b() || query == TemporalQueries.c()) {
            return null;
        }
        return query.a(this);
    }

    @Override
    public final int compareTo(Instant otherInstant) {
        int cmp = Long.compare(seconds, otherInstant.seconds);
        if (cmp != 0) {
            return cmp;
        }
        // Subtracting is safe because both nanos lie within 0 to 999,999,999, so the difference
        // fits in an int.
        return nanos - otherInstant.nanos;
    }

    public final long o() {
        return seconds;
    }

    public final int p() {
        return nanos;
    }

    @Override
    public final String toString() {
        return DateTimeFormatter.i.a(this);
    }

    public final Instant u(long secondsToAdd) {
        return plusSecondsAndNanos(secondsToAdd, 0);
    }

    public final long v() {
        long millis;
        // For zero or positive seconds, or no nanos, the millis are seconds times 1000 plus whole
        // millis of nanos.
        if (seconds >= 0 || nanos <= 0) {
            millis = Math.multiplyExact(seconds, 1000L);
            return Math.addExact(millis, nanos / 1000000);
        }
        // For negative seconds with nanos, one second is added before multiplying and taken back
        // as -1000 ms, so the product stays nearer zero and cannot overflow where the result still
        // fits; e.g. seconds -1 with nanos 500,000,000 gives 0 + 500 - 1000 = -500.
        millis = Math.multiplyExact(1 + seconds, 1000L);
        return Math.addExact(millis, (nanos / 1000000) - 1000);
    }
}
