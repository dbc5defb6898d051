/*
 * Provides a bounded channel whose buffer is a circular array guarded by one ReentrantLock, with a
 * policy for sends that arrive when it is full. The array starts with min(capacity, 8) slots and
 * doubles, up to capacity, as elements arrive. offerSynchronized and pollSynchronized edit the
 * buffer and hand elements to waiting receivers or senders under the lock, then complete the other
 * side's resume after unlocking. closeBuffer drains what is left through onUndeliveredElement
 * before the base class closes.
 */
package com.garleria.quakewarning;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

public class RingBufferChannel<E> extends AbstractSendChannel<E> {

	// 队列 + 锁
	private Object[] buffer;
	private int head = 0;
	/**
	 * isEmpty, isBufferFull and describeBuffer read this without the lock. Every write outside the
	 * constructor happens under the lock.
	 */
	private volatile int size = 0;
	private final int capacity;
	private final BufferOverflow onBufferOverflow;

	private final ReentrantLock lock = new ReentrantLock();


	public RingBufferChannel(int capacity, BufferOverflow onBufferOverflow, Function1<? super E, Unit> onUndeliveredElement) {
		super(onUndeliveredElement);
		this.capacity = capacity;
		this.onBufferOverflow = onBufferOverflow;
		if (!(capacity >= 1)) {
			String message = "ArrayChannel capacity must be at least 1, but " + capacity + " was specified";
			throw new IllegalArgumentException(message.toString());
		} else {
			Object[] initialBuffer = new Object[Math.min(capacity, 8)];
			ArraysKt.fill$default(initialBuffer, EmptyMarkers.EMPTY, 0, 0, 6, null);
			this.buffer = initialBuffer;
			this.size = 0;
		}
	}

	/**
	 * curSize is the size before resolveOverflow. Below capacity the element goes to slot
	 * head+curSize, after any growth. At capacity, which only DROP_OLDEST reaches, the buffer
	 * length equals capacity, so head+curSize wraps back to head. The new element therefore
	 * replaces the oldest one, and head moves on.
	 */
	private final void enqueueAt(int curSize, E element) {
		if (curSize < this.capacity) {
			this.ensureCapacity(curSize);
			int length = this.buffer.length;
			this.buffer[(this.head + curSize) % length] = (Object) element;
		} else {
			// 已满时丢弃最旧元素
			if (DebugFlags.assertionsEnabled() && !(this.onBufferOverflow == BufferOverflow.DROP_OLDEST)) {
				throw new AssertionError();
			}
			int length = this.buffer.length;
			int oldHead = this.head;
			this.buffer[oldHead % length] = null;
			this.buffer[(oldHead + curSize) % length] = element;
			this.head = (oldHead + 1) % length;
		}
	}

	/**
	 * Example: length 8, capacity 20, head 5, curSize 8. Old slots 5..7 and then 0..4 become new
	 * slots 0..7, the new length is 16, and slots 8..15 are set to EMPTY. Copying in order from
	 * head undoes the wrap, so head can reset to 0.
	 */
	private final void ensureCapacity(int curSize) {
		// 当前容量不足
		if (curSize >= buffer.length) {
			// 翻番，但不超过 capacity
			int newSize = Math.min(this.buffer.length * 2, this.capacity);
			Object[] newBuffer = new Object[newSize];
			// 把head开始的CurSize 放到  new里
			for (int i = 0; i < curSize; i++) newBuffer[i] = this.buffer[(this.head + i) % this.buffer.length];
			// 空标志赋值
			ArraysKt.fill(newBuffer, EmptyMarkers.EMPTY, curSize, newSize);
			this.buffer = newBuffer;
			this.head = 0;
		}
	}

	// 未满时占位并返回 null，已满时按溢出策略返回结果
	private final OfferResult resolveOverflow(int curSize) {
		// Below capacity, size is raised before the element is written, so the caller must then
		// store or hand off the element. At capacity, SUSPEND reports failure, DROP_OLDEST goes on
		// to the overwrite in enqueueAt, and DROP_LATEST reports success but drops the element.
		if (curSize < this.capacity) {
			this.size = curSize + 1;
			return null;
		} else {
			switch (this.onBufferOverflow) {
				case SUSPEND:
					return EmptyMarkers.OFFER_FAILED;
				case DROP_OLDEST:
					return null;
				case DROP_LATEST:
					return EmptyMarkers.OFFER_SUCCESS;
				default:
					throw new IllegalOrientationException();
			}
		}
	}

	@Override
	protected String describeBuffer() {
		return "(buffer:capacity=" + this.capacity + ",size=" + this.size + ')';
	}

	// 队列已满 onbo 值为suspend
	@Override
	protected final boolean isBufferFull() {
		return this.size == this.capacity && this.onBufferOverflow == BufferOverflow.SUSPEND;
	}

	@Override
	protected final boolean isEmpty() {
		return this.size == 0;
	}


	@Override
	protected final boolean hasSubscriber() {
		return false;
	}

	@Override
	protected final boolean isBufferAlwaysFull() {
		return false;
	}

	@Override
	protected Object enqueueSend(SendNode node) {
		ReentrantLock lock = this.lock;
		lock.lock();

		Object result;
		try {
			result = super.enqueueSend(node);
		} finally {
			lock.unlock();
		}

		return result;
	}

	@Override
	protected Object offerSynchronized(E element) {

		ReentrantLock lock = this.lock;
		lock.lock();

		ReceiveWaiter<E> receiveWaiter;
		try {
			int curSize = this.size;
			ClosedState<?> closed = this.closedForSend();
			if (closed != null) {
				return closed;
			}
			OfferResult resolveResult = this.resolveOverflow(curSize);
			if (resolveResult != null) {
				return resolveResult;
			}

			// A receiver is looked for only when the buffer was empty; otherwise the element is
			// queued behind the existing ones.
			if (curSize != 0) {
				this.enqueueAt(curSize, element);
				return EmptyMarkers.OFFER_SUCCESS;
			}

			// 缓冲区为空时优先直接交给等待的接收者
			OfferResult resumeToken;
			do {
				receiveWaiter = this.takeFirstReceiveWaiter();
				if (receiveWaiter == null) {
					this.enqueueAt(curSize, element);
					return EmptyMarkers.OFFER_SUCCESS;
				}

				if (receiveWaiter instanceof ClosedState) {
					// resolveOverflow already raised size; setting it back to curSize cancels that
					// reservation, because the element is not buffered. The same happens after a
					// successful hand-off.
					this.size = curSize;
					return receiveWaiter;
				}

				resumeToken = receiveWaiter.tryResumeReceive(element, null);
			} while (resumeToken == null);

			if (DebugFlags.assertionsEnabled() && !(resumeToken == ResumeMarker.TOKEN)) {
				throw new AssertionError();
			}
			this.size = curSize;
		} finally {
			lock.unlock();
		}

		receiveWaiter.completeResumeReceive(element);
		return receiveWaiter.returnValue();
	}

	// 注册clause
	@Override
	protected boolean registerSelectClause(SelectClause<? super E> select) {
		ReentrantLock lock = this.lock;
		lock.lock();

		boolean result;
		try {
			result = super.registerSelectClause(select);
		} finally {
			lock.unlock();
		}

		return result;
	}

	@Override
	public boolean hasReceiveWaiter() {
		ReentrantLock lock = this.lock;
		lock.lock();

		boolean result;
		try {
			result = super.hasReceiveWaiter();
		} finally {
			lock.unlock();
		}

		return result;
	}

	@Override
	protected void closeBuffer(boolean cause) {
		Function1 onUndelivered = this.onUndeliveredElement;
		ReentrantLock lock = this.lock;
		lock.lock();

		UndeliveredElementException undeliveredException;
		try {
			int curSize = this.size;
			undeliveredException = null;

			// Walks curSize slots from head and passes each real element to onUndelivered. The
			// helper collects callback exceptions instead of stopping the loop, and the collected
			// one is thrown only after the base close.
			for (int i = 0; i < curSize; ++i) {
				// E.get(head)
				Object value = this.buffer[this.head];
				if (onUndelivered != null && value != EmptyMarkers.EMPTY) {
					undeliveredException = UndeliveredHelper.callUndeliveredElementCatchingException(onUndelivered, value, undeliveredException);
				}

				int length = this.buffer.length;
				this.buffer[this.head] = EmptyMarkers.EMPTY;
				this.head = (this.head + 1) % length;
			}

			this.size = 0;
		} finally {
			lock.unlock();
		}

		super.closeBuffer(cause);
		if (undeliveredException != null) {
			throw undeliveredException;
		}
	}

	// 取出队首元素，缓冲区原本已满时唤醒一个挂起的发送者
	@Override
	protected Object pollSynchronized() {
		ReentrantLock lock = this.lock;
		lock.lock();

		Object element;
		SendNode send = null;
		boolean resumed = false;
		try {
			int curSize = this.size;
			if (curSize == 0) {
				Object closed = this.closedForSend();
				return closed != null ? closed : EmptyMarkers.NULL_VALUE;
			}

			element = this.buffer[this.head];
			this.buffer[this.head] = null;
			this.size = curSize - 1;

			Object poll = EmptyMarkers.NULL_VALUE;

			// If the buffer was full before this poll, the freed slot is offered to suspended
			// senders. The first one that resumes supplies its element, and undeliveredElement is
			// called on each one that cannot resume.
			if (curSize == this.capacity) {
				while (true) {
					SendNode candidate = this.takeFirstSendOrPeekClosed();
					if (candidate == null) {
						break;
					}

					OfferResult resumeToken = candidate.tryResumeSend(null);
					if (resumeToken != null) {
						if (DebugFlags.assertionsEnabled() && !(resumeToken == ResumeMarker.TOKEN)) {
							throw new AssertionError();
						}

						// 发送者值 send
						poll = candidate.getPollResult();
						resumed = true;
						send = candidate;
						break;
					}

					candidate.undeliveredElement();
					send = candidate;
				}
			}

			// Example: capacity 4, head 1, curSize 4. The sender's element goes to slot (1+4)%4 =
			// 1, the slot just emptied, size goes back to 4, and then head moves to 2.
			if (poll != EmptyMarkers.NULL_VALUE && !(poll instanceof ClosedState)) {
				this.size = curSize;
				int length = this.buffer.length;
				this.buffer[(this.head + curSize) % length] = poll;
			}

			int length = this.buffer.length;
			this.head = (this.head + 1) % length;
		} finally {
			lock.unlock();
		}

		if (resumed) {
			send.completeResumeSend();
		}

		return element;
	}

}
