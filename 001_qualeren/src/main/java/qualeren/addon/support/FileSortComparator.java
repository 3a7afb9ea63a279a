/*
 * Comparator that orders File entries in one of several modes chosen at construction: newest or
 * oldest first, largest or smallest first, by name, or folders first. compare casts both arguments
 * to File and dispatches through compareFiles on sortMode. The time modes treat each entry as a
 * folder and take its time from marker files inside it (via getFileTime), with the entry's own
 * lastModified breaking ties.
 */
package qualeren.addon.support;

import java.io.File;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import qualeren.addon.context.AppContext;
import qualeren.addon.toolkit.FileUtil;

public class FileSortComparator implements Comparator
{

	// 排序模式
	private int sortMode = -1;

	/**
	 * 构造函数（可传入排序类型）
	 * 
	 * @param sortMode
	 */
	public FileSortComparator(int sortMode)
	{
		// Values outside 0..7 become 7 (folders first). Example: 9 or -1 become 7. 0 and 6 are
		// kept but reach the default branch, which sorts the same way.
		if (sortMode < 0 || sortMode > 7)
		{
			sortMode = 7;
		}
		this.sortMode = sortMode;
	}

	/**
	 * 获取视频文件的创建时间
	 * 
	 * @param file
	 * @return
	 */
	private final long getFileTime(File file)
	{
		// Finds the first source that exists, in this order: a "created" file, an "ol" file, a
		// file whose path is the text of "transfer", "<sharePrefix><name>.mp4", and finally the
		// entry itself.
		long mtime;
		final String path = file.getPath();
		File f = new File(path + "/created");
		if (f.exists())
		{
			mtime = f.lastModified();
		} else
		{
			f = new File(path + "/ol");
			if (f.exists())
			{
				mtime = f.lastModified();
			} else
			{
				f = new File(path + "/transfer");
				if (f.exists())
				{
					// The "transfer" file holds a path to another file. If that target is missing,
					// the lookup goes on to the .mp4 check rather than failing.
					String filePath = FileUtil.readText(path + "/transfer");
					f = new File(filePath);
					if (f.exists())
					{
						return f.lastModified();
					}
				}
				f = new File(path + "/" + AppContext.sharePrefix
						+ file.getName() + ".mp4");
				if (f.exists())
				{
					mtime = f.lastModified();
				} else
				{
					mtime = file.lastModified();
				}
			}
		}
		return mtime;
	}

	/**
	 * 按创建时间降序排序
	 * 
	 * @param file
	 * @param otherFile
	 * @return
	 */
	private int compareTimeDesc(File file, File otherFile)
	{

		// Newest first: a larger time returns -1 so it sorts earlier. Example: times 200 and 100
		// give -1 for the first file. Equal times fall back to the entries' own lastModified in
		// the same direction.
		int compareResult = 1;
		long timeFile = getFileTime(file);
		long timeOtherFile = getFileTime(otherFile);
		if (timeFile == timeOtherFile)
		{// 如果两个文件的创建时间相等，比较两个文件的最后修改时间
			long fileLastModified = file.lastModified();
			long otherFileLastModified = otherFile.lastModified();
			if (fileLastModified == otherFileLastModified)
			{
				compareResult = 0;
			} else if (fileLastModified < otherFileLastModified)
			{
				compareResult = 1;
			} else
			{
				compareResult = -1;
			}
		} else
		{
			if (timeFile < timeOtherFile)
			{
				compareResult = 1;
			} else
			{
				compareResult = -1;
			}
		}
		return compareResult;
	}

	/**
	 * 按创建时间升序排序
	 * 
	 * @param file
	 * @param otherFile
	 * @return
	 */
	private int compareTimeAsc(File file, File otherFile)
	{
		// Mirror of compareTimeDesc: a smaller time returns -1, so older entries come first.
		int compareResult = 1;
		long timeFile = getFileTime(file);
		long timeOtherFile = getFileTime(otherFile);
		if (timeFile == timeOtherFile)
		{// 如果两个文件的创建时间相等，比较两个文件的最后修改时间
			long fileLastModified = file.lastModified();
			long otherFileLastModified = otherFile.lastModified();
			if (fileLastModified == otherFileLastModified)
			{
				compareResult = 0;
			} else if (fileLastModified > otherFileLastModified)
			{
				compareResult = 1;
			} else
			{
				compareResult = -1;
			}
		} else
		{
			if (timeFile > timeOtherFile)
			{
				compareResult = 1;
			} else
			{
				compareResult = -1;
			}
		}
		return compareResult;
	}

	/**
	 * 尺寸降序
	 * 
	 * @param file
	 *            File 比较项
	 * @param otherFile
	 *            被比较项
	 * @return int
	 */
	private int compareSizeDesc(final File file, final File otherFile)
	{
		// Folders always come before files, and two folders compare equal, so their relative order
		// is left to the sorting algorithm. Only files are ranked by length.
		int compareResult = 1;
		if (file.isDirectory() && otherFile.isDirectory())
		{ // 如果两个都是文件夹
			compareResult = 0;
		} else if (file.isDirectory() && otherFile.isFile())
		{ // 如果file是文件夹，将它放在otherFile前面
			compareResult = -1;
		} else if (file.isFile() && otherFile.isDirectory())
		{ // 如果otherFile是文件夹，将它放在file前面
			compareResult = 1;
		} else
		{ // 如果都是文件就按照大小从大到小排列
			final long otherLength = otherFile.length();
			final long length = file.length();
			if (length == otherLength)
			{
				compareResult = 0;
			} else
			{
				if (length < otherLength)
				{
					compareResult = 1;
				} else
				{
					compareResult = -1;
				}
			}
		}
		return compareResult;
	}

	/**
	 * 尺寸升序
	 * 
	 * @param file
	 *            File 比较项
	 * @param otherFile
	 *            File 被比较项
	 * @return int
	 */
	private int compareSizeAsc(final File file, final File otherFile)
	{
		// Folders still come first here. Only files are reversed relative to compareSizeDesc,
		// smallest first.
		int compareResult = 1;
		if (file.isDirectory() && otherFile.isDirectory())
		{ // 如果两个都是文件夹
			compareResult = 0;
		} else if (file.isDirectory() && otherFile.isFile())
		{ // 如果file是文件夹，将它放在otherFile前面
			compareResult = -1;
		} else if (file.isFile() && otherFile.isDirectory())
		{ // 如果otherFile是文件夹，将它放在file前面
			compareResult = 1;
		} else
		{ // 如果都是文件就按照大小从小到大排列
			final long otherLength = otherFile.length();
			final long length = file.length();
			if (length == otherLength)
			{
				return 0;
			} else
			{
				if (length > otherLength)
				{
					return 1;
				} else
				{
					return -1;
				}
			}
		}
		return compareResult;
	}

	/**
	 * 名称排序
	 * 
	 * @param file
	 *            File 比较项
	 * @param otherFile
	 *            File 被比较项
	 * @return int 比较结果
	 */
	private int compareByName(File file, File otherFile)
	{
		// Compares names with a Chinese-locale Collator obtained on each call, so ordering follows
		// locale collation rather than raw char codes.
		return Collator.getInstance(Locale.CHINA).compare(file.getName(),
				otherFile.getName());
	}

	/**
	 * 文件夹优先排序
	 * 
	 * @param file
	 *            File 比较项
	 * @param otherFile
	 *            File 被比较项
	 * @return int 比较结果
	 */
	private int compareDirsFirst(File file, File otherFile)
	{
		// Folders sort above files. Within each group, entries are ordered by compareByName.
		int result;
		if (file.isDirectory() && otherFile.isFile())
		{ // 如果是文件夹：文件夹在上
			result = -1;
		} else if (file.isDirectory() && otherFile.isDirectory())
		{ // 都是文件夹，按名称排序
			result = compareByName(file, otherFile);
		} else if (file.isFile() && otherFile.isDirectory())
		{ // 如果是文件 ：文件夹在上
			result = 1;
		} else
		{ // 都是文件，按名称排序
			result = compareByName(file, otherFile);
		}
		return result;
	}

	/**
	 * 总比较入口
	 * 
	 * @param file
	 *            File 比较项
	 * @param otherFile
	 *            File 被比较项
	 * @return int
	 */
	public int compareFiles(final File file, final File otherFile)
	{
		int result;
		switch (sortMode)
		{
			case 1 : // 降序时间
				result = compareTimeDesc(file, otherFile);
				break;
			case 2 : // 升序时间
				result = compareTimeAsc(file, otherFile);
				break;
			case 3 : // 降序尺寸
				result = compareSizeDesc(file, otherFile);
				break;
			case 4 : // 升序尺寸
				result = compareSizeAsc(file, otherFile);
				break;
			case 5 : // 名称
				result = compareByName(file, otherFile);
				break;
			case 7 : // 文件夹优先
				result = compareDirsFirst(file, otherFile);
				break;
			default : // 默认为文件夹优先
				result = compareDirsFirst(file, otherFile);
				break;
		}
		return result;
	}

	@Override
	public int compare(final Object object, final Object otherObject)
	{
		// Throws ClassCastException if either argument is not a File.
		return compareFiles((File) object, (File) otherObject);
	}
}
