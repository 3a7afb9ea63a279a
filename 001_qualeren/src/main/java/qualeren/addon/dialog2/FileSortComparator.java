/*
 * Orders File entries in one of the modes chosen at construction. The modes sort by effective
 * time, newest or oldest first; by size, largest or smallest first; by locale-collated name; or
 * directories first. Effective time comes from lastTime, which checks marker files inside the
 * entry in a fixed order before falling back to the entry's own modification time. compare casts
 * both arguments to File.
 */
package qualeren.addon.dialog2;

import qualeren.addon.storage.AppStorage;
import qualeren.addon.toolkit.FileUtil;

import java.io.File;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class FileSortComparator implements Comparator {

	// 排序方式
	private int sortMode = -1;// 1=日期↓, 2=日期↑, 3=大小↓, 4=大小↑, 5=名字, 7及其他=文件夹优先

	public FileSortComparator(final int new_mode) {
		// Values below 0 or above 7 become 7. The values 0 and 6 are kept but reach the default
		// branch of compareByMode, which gives the same directories-first order as 7.
		this.sortMode = (new_mode < 0 || new_mode > 7) ? 7 : new_mode;
	}
	
	/**
	 * The first match wins: "created", then "ol", then the file whose path is written inside
	 * "transfer", then prefix + name + ".mp4", and finally the entry's own time. Every path
	 * assigns res, so the initial -1 is never returned.
	 */
	private final long lastTime(final File file) {

		long res = -1;

		// 如果存在/created
		String prop_path = file.getPath() + "/created";
		File prop_file = new File(prop_path);
		if (prop_file.exists()) {
			res = prop_file.lastModified();
		}
		else {

			// 如果存在/ol
			prop_path = file.getPath() + "/ol";
			prop_file = new File(prop_path);
			if (prop_file.exists()) {
				res = prop_file.lastModified();
			}
			else {

				// 如果存在/transfer
				prop_path = file.getPath() + "/transfer";
				File prop_dir = new File(prop_path);
				if (prop_dir.exists()) {

					// The text of the transfer file is used as a path to another file. If that
					// file does not exist, the search goes on to the .mp4 check instead of
					// returning.
					prop_path = FileUtil.readText(prop_path);
					prop_file = new File(prop_path);

					if (prop_file.exists()) {
						res = prop_file.lastModified();
						return res;
					}
				}

				// 如果存在真文件
				prop_path = file.getPath() + "/" + AppStorage.prefix + file.getName() + ".mp4";
				prop_file = new File(prop_path);

				if (prop_file.exists()) {
					res = prop_file.lastModified();
				}
				else {

					// 使用文件夹时间
					res = file.lastModified();
				}
			}
		}

		return res;
	}

	private int compareModifiedDesc(final File f1, final File f2) {

		// Starts at 1, meaning f1 sorts after f2. Equal effective times fall back to the entries'
		// own lastModified. For example, with both effective times at 100 and own times 5 and 7,
		// the result stays 1, so the newer f2 comes first.
		int res = 1;

		final long time1 = this.lastTime(f1);
		final long time2 = this.lastTime(f2);

		if (time1 == time2) {

			final long l1 = f1.lastModified();
			final long l2 = f2.lastModified();

			if (l1 == l2) {
				res = 0;
			}
			else if (l1 >= l2) {
				res = -1;
			}
		}
		else if (time1 >= time2) {
			res = -1;
		}

		return res;
	}

	private int compareModifiedAsc(final File f1, final File f2) {

		// This is the mirror of the descending case. Equal effective times with own times 5 and 7
		// give -1, so the older f1 comes first.
		int res = 1;

		final long time1 = this.lastTime(f1);
		final long time2 = this.lastTime(f2);

		if (time1 == time2) {

			final long l1 = f1.lastModified();
			final long l2 = f2.lastModified();

			if (l1 == l2) {
				res = 0;
			}
			else if (l1 <= l2) {
				res = -1;
			}
		}
		else if (time1 <= time2) {
			res = -1;
		}

		return res;
	}

	private int compareSizeDesc(final File f1, final File f2) {

		// Directories always come before files and compare equal to each other. Two
		// non-directories are ordered by length, largest first. For example, lengths 10 and 20
		// give 1, so the 20-byte file leads.
		int res = 1;

		if (f1.isDirectory() && f2.isDirectory()) {
			res = 0;
		}
		else if (f1.isDirectory() && f2.isFile()) {
			res = -1;
		}
		else if (f1.isFile() && f2.isDirectory()) {
			// 默认值已符合条件
		}
		else {

			final long l1 = f1.length();
			final long l2 = f2.length();

			if (l1 == l2) {
				res = 0;
			}
			else if (l1 >= l2) {
				res = -1;
			}
		}

		return res;
	}

	private int compareSizeAsc(final File f1, final File f2) {

		// Directories still come first. Two non-directories are ordered by length, smallest first,
		// so lengths 10 and 20 give -1.
		int res = 1;

		if (f1.isDirectory() && f2.isDirectory()) {
			res = 0;
		}
		else if (f1.isDirectory() && f2.isFile()) {
			res = -1;
		}
		else if (f1.isFile() && f2.isDirectory()) {
			// 默认值已符合条件
		}
		else {

			final long l1 = f1.length();
			final long l2 = f2.length();

			if (l1 == l2) {
				res = 0;
			}
			else if (l1 <= l2) {
				res = -1;
			}
		}

		return res;
	}

	private int compareName(final File f1, final File f2) {
		// Names are ordered by a Collator for Locale.CHINA, which is fetched again on every
		// comparison.
		return Collator.getInstance(Locale.CHINA)
				.compare(f1.getName(), f2.getName());
	}

	/**
	 * A directory before a file gives -1 and a file before a directory gives 1. Two directories,
	 * or two entries that are not directories, are ordered by name.
	 */
	private int compareDirsFirst(final File F1, final File F2) {

		int res = 1;
		if (F1.isDirectory() && F2.isFile()) {
			res = -1;
		}
		else if (F1.isDirectory() && F2.isDirectory()) {
			return this.compareName(F1, F2);
		}
		else if (F1.isFile() && F2.isDirectory()) {
			// default 1
		}
		else {
			return this.compareName(F1, F2);
		}

		return res;
	}

	public int compareByMode(final File f1, final File f2) {

		int res = 0;

		switch (this.sortMode) {
			case 1: {
				res = this.compareModifiedDesc(f1, f2);
				break;
			}
			case 2: {
				res = this.compareModifiedAsc(f1, f2);
				break;
			}
			case 3: {
				res = this.compareSizeDesc(f1, f2);
				break;
			}
			case 4: {
				res = this.compareSizeAsc(f1, f2);
				break;
			}
			case 5: {
				res = this.compareName(f1, f2);
				break;
			}
			case 7: // 文件夹在文件前面
			default: {
				res = this.compareDirsFirst(f1, f2);
				break;
			}
		}

		return res;
	}
	
	@Override
	public int compare(final Object lhs, final Object rhs) {

		// The raw Comparator accepts Object, so any argument that is not a File throws
		// ClassCastException here.
		return this.compareByMode((File) lhs, (File) rhs);
	}
}
