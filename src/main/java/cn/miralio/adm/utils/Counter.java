/*
 * Steps an int counter by a fixed step, holding at the int bounds and throwing
 * CounterReachedValueException when the next value would equal the exception point.
 */
package cn.miralio.adm.utils;

import cn.miralio.adm.exception.CounterReachedValueException;

import java.math.BigInteger;

public class Counter {
    private int count;
    private final int step;
    /**
     * Defaults to Long.MAX_VALUE, which an int sum can never equal, so count() only throws after
     * setExceptionPoint.
     */
    private BigInteger exceptionPoint;

    public Counter() {
        exceptionPoint = BigInteger.valueOf(Long.MAX_VALUE);
        this.count = 0;
        this.step = 1;
    }

    public Counter(int initial) {
        exceptionPoint = BigInteger.valueOf(Long.MAX_VALUE);
        count = initial;
        step = 1;
    }
    public Counter(int initial, int step) {
        exceptionPoint = BigInteger.valueOf(Long.MAX_VALUE);
        count = initial;
        this.step = step;
    }

    public void count(){
        if (count == Integer.MAX_VALUE && step > 0) return;
        if (count == Integer.MIN_VALUE && step < 0) return;
        // The check runs before the update: with count 8, step 1 and exception point 9, count()
        // throws and count stays 8.
        if (BigInteger.valueOf(count + step).equals(exceptionPoint))
            throw new CounterReachedValueException();
        count+=step;
    }
    public int getCount(){
        return count;
    }
    /**
     * Always returns to 0, not to the value given to the constructor.
     */
    public void reset(){
        count = 0;
    }
    public void setCount(int count){
        this.count = count;
    }
    public void setExceptionPoint(int exceptionPoint){
        this.exceptionPoint = BigInteger.valueOf(exceptionPoint);
    }
}
