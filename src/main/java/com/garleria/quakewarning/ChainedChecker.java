/*
 * Links checkers into a chain, where each one keeps the checker it was built from as next. Counts,
 * consumption and the open flag are forwarded down that chain. checkAll runs the farthest checker
 * first and returns false at the first failing checkSelf.
 */
package com.garleria.quakewarning;

public abstract class ChainedChecker {
      /**
       * 当前可接收的数量
       */
    public int availableCount() {
        // Taking the minimum against Integer.MAX_VALUE leaves next's count unchanged, so the end
        // of the chain reports Integer.MAX_VALUE.
        return Math.min(Integer.MAX_VALUE, next != null ? next.availableCount() : Integer.MAX_VALUE);
    }

      /**
       * 消费指定的数量
       */
      public void consume(int count) {
            if (next != null) next.consume(count);
            return;
    }

      /**
       * 传递开关状态
       */
      public void setFlag(boolean isOpen) {
            if (next != null) next.setFlag(isOpen);
    }

      /**
       * 链上的条件及自身条件是否都满足
       */
    public final boolean checkAll() {
          boolean preCheckResult = true;
          if (next != null) {
                preCheckResult = next.checkAll();
      }
          if (!preCheckResult) {
              return false;
      }
          return checkSelf();
    }

      /**
       * 检验自身的条件
       */
      protected abstract boolean checkSelf();

      ChainedChecker next;

      public ChainedChecker() {
            super();
    }

      public ChainedChecker(ChainedChecker prev) {
            next = prev;
    }
}
