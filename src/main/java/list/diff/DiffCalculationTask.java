/*
 * Computes a diff between the loaded items of two paged lists, ignoring leading and trailing null
 * placeholders, and hands a commit step onward. The commit step takes effect only if its
 * generation still equals the ListDiffer's maxScheduledGeneration, and it requires the differ to
 * hold a snapshot with no current list. It then swaps the snapshot for the new list and dispatches
 * placeholder count changes and the item diff to the adapter callback. Finally it restarts loading
 * near the last loaded position and notifies listeners and the commit callback.
 */
package list.diff;

import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.t_2;

import java.util.ArrayList;
import java.util.Collections;

public class DiffCalculationTask implements Runnable {
    /**
     * Owner whose state the commit step reads and changes; its asyncConfig.b supplies the item
     * comparison callback.
     */
    public final ListDiffer differ;
    public final PagedItemList oldList;
    public final PagedItemList newList;
    /**
     * Compared with differ.maxScheduledGeneration at commit time; a mismatch makes the computed
     * result be discarded without any change.
     */
    public final int generation;
    /**
     * Becomes differ.currentList on commit, while newList supplies the storage used in the
     * position search and is passed to registerCallback.
     */
    public final PagedItemList newListSnapshot;
    public final Runnable commitCallback;

    public DiffCalculationTask(ListDiffer differ, PagedItemList previousList, PagedItemList pagedList, int
                               runGeneration, PagedItemList pagedListSnapshot, Runnable commitCallback) {
        this.differ = differ;
        this.oldList = previousList;
        this.newList = pagedList;
        this.generation = runGeneration;
        this.newListSnapshot = pagedListSnapshot;
        this.commitCallback = commitCallback;
    }

    @Override
    public void run() {
        PageStorage oldItems = this.oldList.storage;
        PageStorage newItems = newList.storage;
        p_2.e_2 diffCallback = differ.asyncConfig.b;

        // Leading and trailing placeholder counts are stripped so that only loaded items are
        // compared; for example, size 100 with 20 leading and 30 trailing nulls leaves 50 items.
        int oldOffset = oldItems.getLeadingNullCount();
        int newOffset = newItems.getLeadingNullCount();

        int oldSize = oldItems.size() - oldOffset - oldItems.getTrailingNullCount();
        int newSize = newItems.size() - newOffset - newItems.getTrailingNullCount();

        // Given both offsets, so the indices 0..oldSize-1 and 0..newSize-1 used below address
        // loaded items rather than raw storage positions.
        OffsetDiffCallback diffPredicate = new OffsetDiffCallback(
                oldItems, oldOffset, newItems, newOffset, diffCallback, oldSize, newSize);

        // compute the diff between the old and new items (Myers algorithm)
        ArrayList diagonals = new ArrayList<>();
        // Holds ranges still to be split, processed last-in first-out; it starts with x from 0 to
        // oldSize and y from 0 to newSize.
        ArrayList stack = new ArrayList<>();
        stack.add(new p_2.g_2(0, oldSize, 0, newSize));
        // forward and backward are indexed by diagonal k plus center, so negative k fits. For
        // example, oldSize 3 and newSize 4 give max (8/2)*2+1 = 9 and center 4, so k from -4 to 4
        // maps to slots 0 to 8. Both arrays are reused for every range.
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int center = max / 2;
        int[] backward = new int[max];
        // Collects ranges that produced no snake so they can be reused as the left part of a later
        // split instead of allocating new ones.
        ArrayList rangePool = new ArrayList<>();
        while (!stack.isEmpty()) {
            p_2.g_2 range = (p_2.g_2) stack.remove(stack.size() - 1);
            p_2.h_2 snake;
            findMidSnake: {
                // A range is searched only when both range.a() and range.b() are at least 1;
                // otherwise the block ends with snake = null and the range is pooled.
                if (range.b() >= 1 && range.a() >= 1) {
                    int oldRangeSize = range.b();
                    int maxDepth = (range.a() + oldRangeSize + 1) / 2;
                    int oldStart = range.a;
                    int firstIndex = 1 + center;
                    // Seeding the slot for k = 1 lets depth 0, where k equals minK, start from
                    // forward[k+1] = range.a; the backward pass likewise starts from range.b.
                    forward[firstIndex] = oldStart;
                    backward[firstIndex] = range.b;
                    for (int depth = 0; depth < maxDepth; depth++) {
                        int checkBackward;
                        // The parity of range.b() - range.a() decides which pass may detect the
                        // overlap: odd lets the forward pass check and even lets the backward pass
                        // check. For example, a difference of 1 means the forward pass checks.
                        if (Math.abs(range.b() - range.a()) % 2 == 1) {
                            checkBackward = 1;
                        } else {
                            checkBackward = 0;
                        }
                        int delta = range.b() - range.a();
                        int minK = -depth;
                        int k = minK;
                        while (true) {
                            if (k > depth) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // At k == minK only diagonal k+1 can be the predecessor, and at k ==
                            // depth only k-1. Otherwise k-1 (x advances by one) is taken when it
                            // reached at least as far as k+1.
                            if (k != minK && (k == depth || forward[k + 1 + center] <= forward[k - 1 + center])) {
                                startX = forward[k - 1 + center];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + center];
                                x = startX;
                            }
                            int newStart = range.c;
                            // y follows from x and the diagonal; for example, range.a 0, range.c
                            // 0, x 3 and k 1 give y 2. startY steps back by one when the move kept
                            // x, except at depth 0.
                            int y = x - range.a + newStart - k;
                            int startY = depth != 0 && x == startX ? y - 1 : y;
                            // Extends along the diagonal while x stays below range.b, y stays
                            // below range.d and the items compare as the same.
                            for (; x < range.b && y < range.d && diffPredicate.areItemsTheSame(x, y); x++, y++) {}
                            forward[k + center] = x;
                            if (checkBackward != 0) {
                                // The forward end on diagonal k is compared with the backward end
                                // on diagonal delta - k; once backward[...] <= x the paths
                                // overlap, and this forward move is reported as the middle snake
                                // with e false.
                                int backwardK = delta - k;
                                if (backwardK >= minK + 1 && backwardK <= depth - 1 && backward[backwardK + center] <= x) {
                                    snake = new p_2.h_2();
                                    snake.a = startX;
                                    snake.b = startY;
                                    snake.c = x;
                                    snake.d = y;
                                    snake.e = false;
                                    break;
                                }
                            }
                            k += 2;
                        }
                        if (snake != null) {
                            break findMidSnake;
                        }
                        int checkForward = (range.b() - range.a()) % 2 == 0 ? 1 : 0;
                        int backwardDelta = range.b() - range.a();
                        int backK = minK;
                        while (true) {
                            if (backK > depth) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Mirror of the forward choice, moving toward smaller x: k-1 is taken
                            // (x drops by one) when backward[k+1] >= backward[k-1].
                            if (backK != minK && (backK == depth || backward[backK + 1 + center] >= backward[backK - 1 + center])) {
                                startX = backward[backK - 1 + center];
                                x = startX - 1;
                            } else {
                                startX = backward[backK + 1 + center];
                                x = startX;
                            }
                            // y is derived from the far corner; for example, range.b 5, range.d 6,
                            // x 4 and backK 0 give y = 6 - 1 = 5.
                            int y = range.d - (range.b - x - backK);
                            int startY = depth != 0 && x == startX ? y + 1 : y;
                            int previousX;
                            int previousY;
                            // Walks back diagonally while x and y stay above range.a and range.c
                            // and the preceding pair (x-1, y-1) compares as the same.
                            for (; x > range.a && y > range.c; x = previousX, y = previousY) {
                                previousX = x - 1;
                                previousY = y - 1;
                                if (!diffPredicate.areItemsTheSame(previousX, previousY)) {
                                    break;
                                }
                            }
                            backward[backK + center] = x;
                            int forwardK;
                            // Overlap check for even parity: the backward end on backK meets the
                            // forward end on diagonal backwardDelta - backK once forward[...] >=
                            // x, and the snake is then stored from the backward side with e true.
                            if (checkForward == 0 || (forwardK = backwardDelta - backK) < minK || forwardK > depth || forward[forwardK + center] < x) {
                                backK += 2;
                                continue;
                            }
                            snake = new p_2.h_2();
                            snake.a = x;
                            snake.b = y;
                            snake.c = startX;
                            snake.d = startY;
                            snake.e = true;
                            break;
                        }
                        if (snake != null) {
                            break findMidSnake;
                        }
                    }
                }
                // Reached when the range is too small or no overlap was found within maxDepth
                // depths.
                snake = null;
            }
            if (snake != null) {
                // A diagonal is recorded only when snake.a() is positive; the split below happens
                // either way.
                if (snake.a() > 0) {
                    int endY = snake.d;
                    int startY = snake.b;
                    int ySpan = endY - startY;
                    int endX = snake.c;
                    int startX = snake.a;
                    int xSpan = endX - startX;
                    // When ySpan equals xSpan the whole move is diagonal and is recorded with
                    // length xSpan. Otherwise, with e false the diagonal starts one step later, in
                    // y when ySpan > xSpan and in x otherwise; for example, start (2,3) and end
                    // (5,7) give a diagonal starting at (2,4). With e true the start point is
                    // kept.
                    diagonals.add(ySpan != xSpan
                            ? snake.e ? new p_2.c_2(startX, startY, snake.a())
                            : ySpan > xSpan ? new p_2.c_2(startX, ++startY, snake.a()) : new p_2.c_2(++startX, startY, snake.a())
                            : new p_2.c_2(startX, startY, xSpan));
                }
                // Splits the range around the snake: the left part runs from the range's start
                // corner to the snake's start, and the range object itself is reused for the part
                // from the snake's end to its end corner. Both parts are pushed for further
                // splitting.
                p_2.g_2 left;
                if (rangePool.isEmpty()) {
                    left = new p_2.g_2();
                } else {
                    left = (p_2.g_2) rangePool.remove(rangePool.size() - 1);
                }
                left.a = range.a;
                left.c = range.c;
                left.b = snake.a;
                left.d = snake.b;
                stack.add(left);
                range.b = range.b;
                range.d = range.d;
                range.a = snake.c;
                range.c = snake.d;
                stack.add(range);
            } else {
                // A range that yields no snake is finished and is kept for reuse.
                rangePool.add(range);
            }
        }
        // Diagonals arrive in stack order, not position order, so they are sorted with p_2.a
        // before the result is built.
        Collections.sort(diagonals, p_2.a);
        final p_2.d_2 diffResult = new p_2.d_2(diffPredicate, diagonals, forward, backward, true);
        // applyDiff captures diffResult and reads only final fields of this task, so it can run
        // after run() has returned.
        Runnable applyDiff = new Runnable() {
            @Override
            public void run() {
                DiffCalculationTask task = DiffCalculationTask.this;
                ListDiffer listDiffer = task.differ;
                // A stale result is dropped: if another run was scheduled after this one,
                // maxScheduledGeneration has moved on and nothing is changed.
                if (listDiffer.maxScheduledGeneration == task.generation) {
                    PagedItemList newSnapshot = task.newListSnapshot;
                    PagedItemList pagedList = task.newList;
                    p_2.d_2 result = diffResult;
                    int lastLoad = task.oldList.lastLoad;
                    Runnable callback = task.commitCallback;
                    PagedItemList previousList = listDiffer.snapshotList;
                    if (previousList == null || listDiffer.currentList != null) {
                        throw new IllegalStateException("must be in snapshot state to apply diff");
                    }
                    // The snapshot is released and the new snapshot becomes current before any
                    // adapter callback fires.
                    listDiffer.currentList = newSnapshot;
                    listDiffer.snapshotList = null;
                    t_2 updateCallback = listDiffer.adapterCallback;
                    PageStorage previousItems = previousList.storage;
                    PageStorage currentItems = newSnapshot.storage;
                    int previousTrailing = previousItems.getTrailingNullCount();
                    int currentTrailing = currentItems.getTrailingNullCount();
                    int previousLeading = previousItems.getLeadingNullCount();
                    int currentLeading = currentItems.getLeadingNullCount();
                    // With no placeholders on either side, diff indices equal adapter positions
                    // and the result is dispatched unchanged.
                    if (previousTrailing == 0 && currentTrailing == 0 && previousLeading == 0 && currentLeading == 0) {
                        result.b(updateCallback);
                    } else {
                        // dispatch placeholder changes at the end and the start first
                        if (previousTrailing > currentTrailing) {
                            int removed = previousTrailing - currentTrailing;
                            // For example, 5 previous and 2 current trailing nulls with a previous
                            // size of 40 call a with (37, 3); growth instead calls c at
                            // previousItems.size() with the increase.
                            updateCallback.a(previousItems.size() - removed, removed);
                        } else if (previousTrailing < currentTrailing) {
                            updateCallback.c(previousItems.size(), currentTrailing - previousTrailing);
                        }
                        // Leading changes are dispatched at position 0 after the trailing ones, so
                        // the trailing positions computed from previousItems.size() have not been
                        // shifted first.
                        if (previousLeading > currentLeading) {
                            updateCallback.a(0, previousLeading - currentLeading);
                        } else if (previousLeading < currentLeading) {
                            updateCallback.c(0, currentLeading - previousLeading);
                        }
                        // Diff indices count from the first loaded item, so when leading
                        // placeholders exist they go through OffsetUpdateCallback with
                        // currentLeading.
                        if (currentLeading != 0) {
                            result.b(new OffsetUpdateCallback(currentLeading, updateCallback));
                        } else {
                            result.b(updateCallback);
                        }
                    }
                    newSnapshot.registerCallback(pagedList, listDiffer.listUpdateCallback);
                    if (!listDiffer.currentList.isEmpty()) {
                        // find the new position of the last loaded item to keep the list position
                        PageStorage oldStorage = previousList.storage;
                        PageStorage newStorage = pagedList.storage;
                        int oldLeading = oldStorage.getLeadingNullCount();
                        // lastLoad is a raw position in the old list, and removing leading nulls
                        // turns it into an index into the loaded items; for example, lastLoad 25
                        // with 10 leading nulls gives 15, which must be below oldCount for the
                        // search to run.
                        int oldPosition = lastLoad - oldLeading;
                        int oldCount = oldStorage.size() - oldLeading - oldStorage.getTrailingNullCount();
                        int newPosition;
                        search: {
                            if (oldPosition >= 0 && oldPosition < oldCount) {
                                for (int attempt = 0; attempt < 30; attempt++) {
                                    // Candidates fan out from oldPosition: attempts 0 to 5 give
                                    // offsets 0, 0, +1, -1, +2 and -2, reaching +14 and -14 by
                                    // attempt 29.
                                    int candidate = attempt / 2 * (attempt % 2 == 1 ? -1 : 1) + oldPosition;
                                    // Candidates are also bounded by oldStorage.storageCount; the
                                    // first non -1 value from result.a, plus
                                    // newStorage.positionOffset, becomes the new position.
                                    if (candidate >= 0 && candidate < oldStorage.storageCount) {
                                        try {
                                            int converted = result.a(candidate);
                                            if (converted != -1) {
                                                newPosition = converted + newStorage.positionOffset;
                                                break search;
                                            }
                                        } catch (IndexOutOfBoundsException e) {
                                            // An IndexOutOfBoundsException ends the search and
                                            // falls through to the clamp below.
                                            break;
                                        }
                                    }
                                }
                            }
                            // Fallback that clamps lastLoad into the new storage: lastLoad 50 with
                            // size 20 gives 19, and an empty storage gives 0.
                            newPosition = Math.max(0, Math.min(lastLoad, newStorage.size() - 1));
                        }
                        PagedItemList current = listDiffer.currentList;
                        // A second clamp uses the committed list's size because newPosition may
                        // exceed it; for example, 40 with size 30 loads around 29.
                        current.loadAround(Math.max(0, Math.min(current.size() - 1, newPosition)));
                    }
                    // Listeners and the commit callback run only after the swap, the dispatch and
                    // the reload above.
                    listDiffer.dispatchCurrentListChanged(previousList, listDiffer.currentList, callback);
                }
            }
        };
        i.a_2.f().a.e(applyDiff);
    }
}
